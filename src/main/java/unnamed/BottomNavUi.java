/*
 * Compose UI for a bottom bar, in compiled composable form. NavItem draws one pill with an icon
 * and a label. TimelineSections lays out a header, a weighted scrolling list and a clock showing
 * time and day. DayPicker remembers a clamped index and a boolean flag, wires click and key
 * handlers, and hosts TimelineSections with navItems as its sections. Each composable packs
 * per-parameter change bits into an int, skips its body when nothing changed, and registers a
 * restart block that calls it again with the same arguments.
 */
package unnamed;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BottomNavUi {
    /**
     * There are ten entries, and each pairs an icon with a string resource id that NavItem reads
     * as its label.
     */
    public static final List navItems = Lists.listOf(new NavEntry[]{new NavEntry(ButtonBox.getLiveIcon(), 2131755584), new NavEntry(ButtonBox.getGuideIcon(), 2131755581), new NavEntry(RangeHelpers.getRecordIcon(), 2131755582), new NavEntry(TextComposable.getHomeIcon(), 2131755579), new NavEntry(SocksIcon.getTvIcon(), 2131755580), new NavEntry(Builder.getFavoritesIcon(), 2131755583), new NavEntry(PackedFloats.getSearchIcon(), 2131756089), new NavEntry(CoroutineBuilders.getSettingsIcon(), 2131756085), new NavEntry(Checks.getMailIcon(), 2131756088), new NavEntry(TextComposable.getProfileIcon(), 2131756090)});
    public static final Shape pillShape = Shapes.pill();
    /**
     * The default locale is read once, when the class loads, so both formatters keep that locale's
     * patterns for the life of the process.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE · d MMM", Locale.getDefault());

    /**
     * Draws one navigation pill. z selects the item and wins over z2, which highlights and scales
     * it. i is the index given to the tap handler, and function1 is the tap callback; when it is
     * null the pill takes no pointer input.
     */
    public static final void NavItem(NavEntry navEntry, boolean z, boolean z2, int i, Function1 function1, Composer composer, int i2) {
        int i3;
        composer.startRestartGroup(1629064166);
        // Each parameter gets three bits in i3. A changed parameter sets the upper bit of its slot
        // (4, 32, 256, 2048, 16384) and an unchanged one sets the middle bit (2, 16, 128, 1024,
        // 8192). A slot that the caller already filled in i2 is left as it is.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(navEntry) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(z2) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changed(i) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // 9362 is the sum 2+16+128+1024+8192, so the test passes only when all five slots read
        // unchanged and bit 0 of i2 is clear. Only then may the body be skipped, and only if the
        // composer allows skipping.
        if ((i3 & 9363) != 9362 || !composer.skipping()) {
            // The scale animates toward 1.06 while z2 is true and back to 1.0 otherwise, using a
            // spring with 0.7 and 400. The scale value feeds the ScaleLayer below.
            MutableState animateFloatWithSpring = Animations.animateFloatState(z2 ? 1.06f : 1.0f, CoroutineBuilders.spring(0.7f, 400.0f, null, 4), "navPill", composer, 3120, 20);
            Modifier companion = EmptyModifier.Companion;
            Modifier modifierFillWeighted = CoroutineBuilders.fillWeighted(companion, 1, 0.0f, 2);
            Shape shape2 = pillShape;
            Modifier modifierClipShape = ChannelProjection.clipShape(modifierFillWeighted, shape2);
            // The outer background uses pillSelected only for z2. When z is true on its own, the
            // outer pill keeps the fallback colour and the inner layer carries the selected tint.
            long j = z2 ? ColorPalette.pillSelected : ColorDefaults.fallback;
            Shape roundedShape = AppUi.defaultStroke;
            Modifier modifierBackground = CoroutineBuilders.wrapContent(BackgroundModifiers.background(modifierClipShape, j, roundedShape), 3);
            composer.startReplaceableGroup(1468523288);
            EmptyKey emptyKey = ComposeConstants.EmptyValue;
            Modifier modifierPointerInput;
            if (function1 != null) {
                composer.startReplaceableGroup(1468524855);
                // The remembered handler is rebuilt when the callback's slot reads changed ((i3 &
                // 57344) == 16384) or the index's slot does ((i3 & 7168) == 2048). Otherwise the
                // same handler object is reused across recompositions.
                boolean zChanged = ((57344 & i3) == 16384) | ((i3 & 7168) == 2048);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == emptyKey) {
                    objRememberedValue = new AmbientAccessHandler(i, 1, function1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue;
                composer.endGroup(false);
                // Pointer input is keyed on the index, so a different i gives the gesture block a
                // new key.
                modifierPointerInput = Defaults.pointerInput(companion, Integer.valueOf(i), handler);
            } else {
                modifierPointerInput = companion;
            }
            composer.endGroup(false);
            Modifier modifierE = modifierBackground.then(modifierPointerInput);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topLeft, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.compositionLocalMap();
            Modifier modifier3WithCompositionScope = AppUi.withCompositionScope(composer, modifierE);
            NodeFactory nodeFactory = ComposeNodeKeys.constructor;
            // A node is created on the first composition and reused on later ones. Then the
            // measure policy, locals, key hash, init step and modifier are applied to it in this
            // order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Builder.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
            Builder.set(composer, setCompositionLocalMap, compositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            Builder.setKeyHash(composer, Integer.valueOf(iHashCode), setCompositeKeyHash);
            NodeSetter initNode = ComposeNodeKeys.initNode;
            Builder.initialize(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Builder.set(composer, setModifier, modifier3WithCompositionScope);
            composer.startReplaceableGroup(541022530);
            // The layer block is rebuilt only when a different animated state object arrives.
            // Changes in the animated value itself reach the block through that state.
            boolean zChanged2 = composer.changed(animateFloatWithSpring);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == emptyKey) {
                objRememberedValue3 = new ScaleLayer(animateFloatWithSpring, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 layerBlock = (Function1) objRememberedValue3;
            composer.endGroup(false);
            // The inner background picks selectedTint when z is true, else pillHighlight when z2
            // is true, else fallback. The 2.5 shadow with pillBorder is added only for z2, so a
            // pill that is both selected and highlighted gets the tint and the shadow.
            Modifier modifierE2 = BackgroundModifiers.background(ChannelProjection.clipShape(BundleUtils.withLayer(companion, layerBlock), shape2), z ? ColorPalette.selectedTint : z2 ? ColorPalette.pillHighlight : ColorDefaults.fallback, roundedShape).then(z2 ? ListRenderer.shadow(companion, 2.5f, ColorPalette.pillBorder, shape2) : companion);
            float spacing = 7;
            // The content is inset by 13 and 7, and the same 7 is reused as the gap between the
            // icon and the label.
            Modifier modifierPadded = CoroutineBuilders.padded(modifierE2, 13, spacing);
            VerticalAlignment centerBias = Alignments.centerBias;
            MeasurePolicy rowPolicy = RememberLocal.rememberMeasurePolicy(Arrangements.Center, centerBias, composer, 48);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap2 = composer.compositionLocalMap();
            Modifier modifier3WithCompositionScope2 = AppUi.withCompositionScope(composer, modifierPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, setMeasurePolicy, rowPolicy);
            Builder.set(composer, setCompositionLocalMap, compositionLocalMap2);
            NodeHelpers.applyKeyHash(iHashCode2, composer, setCompositeKeyHash, composer, initNode);
            Builder.set(composer, setModifier, modifier3WithCompositionScope2);
            // The icon tint follows the same order as the label colour: iconSelected for z,
            // selectedTint for z2 alone, iconUnselected otherwise. The icon is drawn at size 16.
            IconPainter.renderIcon(navEntry.icon, null, SizeModifiers.size(companion, 16), z ? ColorPalette.iconSelected : z2 ? ColorPalette.selectedTint : ColorPalette.iconUnselected, composer, 432);
            SpacerComposable.Spacer(composer, SizeModifiers.width(companion, spacing));
            String strStringResource = MiscHelpers.stringResource(navEntry.labelRes, composer);
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.Key)).labelStyle;
            // The font weight depends only on z, so a pill that is highlighted but not selected
            // keeps the unselected weight.
            TextComposable.Text(strStringResource, null, z ? ColorPalette.iconSelected : z2 ? ColorPalette.selectedTint : ColorPalette.iconUnselected, 0L, z ? FontWeights.selected : FontWeights.unselected, null, 0L, null, 0L, 0, false, 1, 0, textStyle,
                    composer, 0, 3456, 53210);
            // The first endGroup closes the row node and the second closes the box node. They must
            // match the two startNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in this composition can invalidate it. When it exists,
        // the update block calls NavItem again with the original arguments and i2.
        RestartScope disposableEndRestartGroup = composer.recomposeScope();
        if (disposableEndRestartGroup != null) {
            disposableEndRestartGroup.updateBlock = new NavItemRecompose(navEntry, z, z2, i, function1, i2);
        }
    }

    /**
     * Draws a 44-high full-width bar. A themed header text sits on the left, a scrolling list
     * driven by clientSession takes the remaining width, and a column on the right shows j as a
     * time and a day. The list content is built from the sections, the two indices, the flag and
     * the callback.
     */
    public static final void TimelineSections(List list, int i, int i2, boolean z, LazyListState clientSession, long j, Modifier modifier2, Function1 function1, Composer composer, int i3) {
        int i4;
        Checks.checkParameterIsNotNull(list, "sections");
        Checks.checkParameterIsNotNull(clientSession, "listState");
        composer.startRestartGroup(-975734802);
        if ((i3 & 6) == 0) {
            i4 = i3 | (composer.changedInstance(list) ? 4 : 2);
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composer.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i4 |= composer.changed(clientSession) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i4 |= composer.changed(j) ? 131072 : 65536;
        }
        // 1572864 writes 1048576+524288 into the modifier's slot (bits 18 to 20). That slot always
        // includes the 'unchanged' bit 524288 and never adds to the change test.
        int i7 = i4 | 1572864;
        if ((i3 & 12582912) == 0) {
            i7 |= composer.changedInstance(function1) ? 8388608 : 4194304;
        }
        Modifier companion;
        // 4793490 adds up the 'unchanged' bits of all seven tracked slots: 2, 16, 128, 1024, 8192,
        // 65536, 524288 and 4194304. The body is skipped only when every slot matches, bit 0 is
        // clear and the composer is skipping.
        if ((4793491 & i7) != 4793490 || !composer.skipping()) {
            companion = EmptyModifier.Companion;
            Modifier modifierFillWidth = SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0f), 44);
            VerticalAlignment centerBias = Alignments.centerBias;
            MeasurePolicy rowPolicy = RememberLocal.rememberMeasurePolicy(Arrangements.Center, centerBias, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.compositionLocalMap();
            Modifier modifier3WithCompositionScope = AppUi.withCompositionScope(composer, modifierFillWidth);
            NodeFactory nodeFactory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Builder.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
            Builder.set(composer, setCompositionLocalMap, compositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            Builder.setKeyHash(composer, Integer.valueOf(iHashCode), setCompositeKeyHash);
            NodeSetter initNode = ComposeNodeKeys.initNode;
            Builder.initialize(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Builder.set(composer, setModifier, modifier3WithCompositionScope);
            String strStringResource = MiscHelpers.stringResource(2131755052, composer);
            LocalKey themeKey = LocalTheme.Key;
            // The header style starts from the theme's body style and overrides it with the header
            // colour, the header weight and the palette's base text colour.
            TextStyle textStyleMerge = TextStyle.merge(((ThemeColors) composer.consume(themeKey)).bodyStyle, ColorPalette.headerText, FontWeights.headerText, ((ThemeColors) composer.consume(themeKey)).palette.base.textColor, 33554358);
            TextComposable.Text(strStringResource, CoroutineBuilders.paddedCustom(companion, 0.0f, 0.0f, 18, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyleMerge,
                    composer, 48, 3072, 57340);
            if (!(1.0f > 0.0f)) {
                Preconditions.requireMessage("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the list take all the width left over by the header
            // and the clock column.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            composer.startReplaceableGroup(693520187);
            // The list content is rebuilt when the sections list is a different instance, or when
            // the slot of i, z, i2 or function1 reads changed: masks 112 against 32, 7168 against
            // 2048, 896 against 256, and 29360128 against 8388608.
            boolean zChanged = composer.changedInstance(list) | ((i7 & 112) == 32) | ((i7 & 7168) == 2048) | ((i7 & 896) == 256) | ((i7 & 29360128) == 8388608);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposeConstants.EmptyValue) {
                SectionClickHandler sectionClickHandler = new SectionClickHandler(list, i, z, i2, function1);
                composer.updateRememberedValue(sectionClickHandler);
                objRememberedValue = sectionClickHandler;
            }
            Function1 listContent = (Function1) objRememberedValue;
            composer.endGroup(false);
            // Shifting right by 9 moves the list state's change bits from its own slot to the
            // callee's second slot. For example, 16384 >> 9 = 32 marks it changed.
            ButtonBox.ScrollableList(weightModifier, clientSession, null, null, centerBias, null, false, null, listContent, composer, ((i7 >> 9) & 112) | 196608, 476);
            SpacerComposable.Spacer(composer, SizeModifiers.width(companion, 14));
            HorizontalAlignment bottomBias = Alignments.endBias;
            MeasurePolicy columnPolicy = Layouts.rememberColumnPolicy(Arrangements.Start, bottomBias, composer, 48);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap2 = composer.compositionLocalMap();
            Modifier modifier3WithCompositionScope2 = AppUi.withCompositionScope(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, setMeasurePolicy, columnPolicy);
            Builder.set(composer, setCompositionLocalMap, compositionLocalMap2);
            NodeHelpers.applyKeyHash(iHashCode2, composer, setCompositeKeyHash, composer, initNode);
            Builder.set(composer, setModifier, modifier3WithCompositionScope2);
            // The timestamp is in milliseconds. A value that falls at five past nine in the
            // default time zone shows as "09:05".
            String strFormat = timeFormat.format(new Date(j));
            Checks.checkExpressionValue(strFormat, "format(...)");
            TextStyle textStyleCopy = TextStyle.copy(((ThemeColors) composer.consume(themeKey)).dateStyle, 0L, DimensionUtils.sp(19), null, null, 0L, 0L, null, null, 16777213);
            TextComposable.Text(strFormat, null, ColorPalette.selectedTint, 0L, FontWeights.dateText, null, 0L, null, 0L, 0, false, 1, 0, textStyleCopy,
                    composer, 196992, 3072, 57306);
            String str = dayFormat.format(new Date(j));
            Checks.checkExpressionValue(str, "format(...)");
            // Every '.' is removed, then the text is upper-cased with the root locale. An English
            // "Tue · 4 Mar" becomes "TUE · 4 MAR", and an abbreviation with a trailing dot loses
            // that dot.
            String strUpperCase = StringUtil.replace(str, ".", "").toUpperCase(Locale.ROOT);
            Checks.checkExpressionValue(strUpperCase, "toUpperCase(...)");
            // The day line uses the theme's time style at 10 sp, with a second size of 1.5 sp
            // passed into the copy.
            TextStyle textStyleCopy2 = TextStyle.copy(((ThemeColors) composer.consume(themeKey)).timeStyle, 0L, DimensionUtils.sp(10), null, null, DimensionUtils.sp(1.5d), 0L, null, null, 16777085);
            TextComposable.Text(strUpperCase, null, ColorPalette.iconUnselected, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyleCopy2,
                    composer, 384, 3072, 57338);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept, so the restart block passes
            // it through unchanged.
            companion = modifier2;
        }
        RestartScope disposableEndRestartGroup = composer.recomposeScope();
        if (disposableEndRestartGroup != null) {
            disposableEndRestartGroup.updateBlock = new TimelineRecompose(list, i, i2, z, clientSession, j, companion, function1, i3);
        }
    }

    /**
     * i is the starting index and function1 receives selections. The remembered index and flag
     * live here and flow down into TimelineSections.
     */
    public static final void DayPicker(int i, Function1 function1, long j, Modifier modifier3, Composer composer, int i2) {
        Checks.checkParameterIsNotNull(function1, "onSelect");
        composer.startRestartGroup(-921302480);
        // Unlike the functions above, every slot is recomputed from the composer without checking
        // the incoming bits. 1170 is 2+16+128+1024, one 'unchanged' bit for each of the four
        // parameters.
        int i4 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changed(j) ? 256 : 128)
                | (composer.changed(modifier3) ? 2048 : 1024);
        if ((i4 & 1171) != 1170 || !composer.skipping()) {
            composer.startReplaceableGroup(979274740);
            Object objRememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeConstants.EmptyValue;
            List list = navItems;
            // The index state is created once with no keys, so a later change of i does not reset
            // it. The start value is clamped to 0..9 for the ten entries, so i = 15 starts at 9
            // and i = -2 starts at 0.
            if (objRememberedValue == emptyKey) {
                MutableState queryState = new MutableState(RangeHelpers.clampIndex(i, 0, Lists.getLastIndex(list)));
                composer.updateRememberedValue(queryState);
                objRememberedValue = queryState;
            }
            MutableState queryState2 = (MutableState) objRememberedValue;
            // The boolean flag starts false and is kept across recompositions like the index
            // state.
            Object objRememberedValue2 = ComposeOutlines.rememberMutableState(979277835, composer, false);
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            composer.endGroup(false);
            LazyListState clientSessionRememberClientSession = LazyListState.remember(composer);
            Integer intValue = queryState2.getIntValue();
            Boolean bool = (Boolean) mutableState.getValue();
            bool.getClass();
            composer.startReplaceableGroup(979284117);
            boolean zChanged = composer.changed(clientSessionRememberClientSession);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == emptyKey) {
                objRememberedValue3 = new ListRefreshContinuation(mutableState, clientSessionRememberClientSession, queryState2, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 refreshEffect = (Function2) objRememberedValue3;
            composer.endGroup(false);
            // The effect is keyed on the current index and flag, so it runs again whenever either
            // one changes. Its block captures the flag, the list state and the index state, and is
            // rebuilt only when the list state object changes.
            UiHelpers.runEffect(intValue, bool, refreshEffect, composer);
            composer.startReplaceableGroup(979289475);
            // The click callback is rebuilt when i's slot reads changed ((i4 & 14) == 4) or when
            // the list is a different instance.
            boolean zChanged2 = ((i4 & 14) == 4) | composer.changedInstance(list);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == emptyKey) {
                objRememberedValue4 = new DayPickerCallback(i, list, mutableState, queryState2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 dayPickerCallback = (Function1) objRememberedValue4;
            composer.endGroup(false);
            Modifier modifier3WithPadding = AppUi.withPadding(BackgroundModifiers.clickableNoIndication(modifier3, dayPickerCallback), null, 3);
            composer.startReplaceableGroup(979299468);
            // The key handler is rebuilt when the selection callback's slot reads changed ((i4 &
            // 112) == 32). It writes to the same flag and index states as the click callback.
            boolean zChanged3 = composer.changedInstance(list) | ((i4 & 112) == 32);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == emptyKey) {
                objRememberedValue5 = new ListSelectionCallback(list, function1, mutableState, queryState2, 1);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 selectionCallback = (Function1) objRememberedValue5;
            composer.endGroup(false);
            Modifier modifier3X = UiHelpers.onKeyEvent(modifier3WithPadding, selectionCallback);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topLeft, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.compositionLocalMap();
            Modifier modifier3WithCompositionScope = AppUi.withCompositionScope(composer, modifier3X);
            NodeFactory nodeFactory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            Builder.set(composer, ComposeNodeKeys.setCompositionLocalMap, compositionLocalMap);
            Builder.setKeyHash(composer, Integer.valueOf(iHashCode), ComposeNodeKeys.setCompositeKeyHash);
            Builder.initialize(composer, ComposeNodeKeys.initNode);
            Builder.set(composer, ComposeNodeKeys.setModifier, modifier3WithCompositionScope);
            // The bits are moved into TimelineSections' slots. i goes from slot 1 to slot 2 (4 <<
            // 3 = 32), j goes to bits 16 to 18 (256 << 9 = 131072), and function1 goes to bits 22
            // to 24 (32 << 18 = 8388608).
            TimelineSections(list, i, queryState2.getIntValue(), ((Boolean) mutableState.getValue()).booleanValue(), clientSessionRememberClientSession, j, null, function1,
                    composer, ((i4 << 9) & 458752) | ((i4 << 3) & 112) | ((i4 << 18) & 29360128));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope disposableEndRestartGroup = composer.recomposeScope();
        if (disposableEndRestartGroup != null) {
            // The restart block calls DayPicker again with the caller's original i2. The change
            // bits are then recomputed from scratch on that call.
            disposableEndRestartGroup.updateBlock = new MetricValueUpdate(i, function1, j, modifier3, i2);
        }
    }
}
