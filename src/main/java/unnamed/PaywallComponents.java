/*
 * Builds a paywall screen as direct Compose composer calls, with all its data read from
 * MainViewModel state. paywallScreen is the entry point: it chooses between productList, for
 * premium users, and an offer layout built from the smaller composables planItem, priceOption,
 * statusMessage, purchaseButton, restoreSection and promoCodeField. Each composable keeps its own
 * remembered state in the composer's slot table. Each follows the same protocol: open a restart
 * group, skip when the change bits show equal inputs, otherwise emit nodes and text, then close
 * the group and register an update block. Groups and nodes must be closed in the reverse order
 * they were opened, so adding or removing a start call needs a matching end call on every branch.
 */
package unnamed;

import android.app.Activity;


import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, namely the shared plans list and the composable functions, so it is
 * never instantiated here.
 */
public abstract class PaywallComponents {
    /**
     * Five fixed entries, each pairing a title resource with a subtitle resource. paywallScreen
     * renders them in this order through planItem and puts a spacer between neighbours but not
     * after the last.
     */
    public static final List<PlanFeature> plans = Lists.listOf(new PlanFeature[]{
            new PlanFeature(2131755918, 2131755919), new PlanFeature(2131755920, 2131755921),
            new PlanFeature(2131755916, 2131755917), new PlanFeature(2131755922, 2131755923),
            new PlanFeature(2131755924, 2131755925)});

    /**
     * Draws one feature row: a check icon tinted with the success colour, a spacer, the title in
     * medium weight, then the subtitle joined to a separator through ComposeHelpers.concat. item
     * must be non-null, because its resource fields are read directly.
     */
    public static final void planItem(PlanFeature item, Composer composer, int changed) {
        composer.startRestartGroup(2061883316);
        // Bits 1 and 2 describe item: 2 means equal to last composition, 4 means changed. Masking
        // with 3 also keeps bit 0, so the body is skipped only when bit 0 is clear, the equal bit
        // is set and the composer allows skipping. Example: changed 0 with an equal item gives
        // 0|2=2 and 2&3=2, so it may skip. A different item gives 4, and 4&3=0, so the row
        // redraws.
        if (((changed | (composer.changed(item) ? 4 : 2)) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            // The key hash, the composition locals and the materialized modifier are all read
            // before startNode, so they describe the slot in which the row node is about to open.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, modifier);
            NodeFactory constructor = ComposeNodeKeys.Node;
            // On first composition the composer is inserting and builds a new node from the
            // factory. On later passes it reuses the node already in that slot, and the setters
            // below apply this pass's values to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These five setters must run after the node is created or reused and before any child
            // is emitted, since the children attach under the current node.
            CollectionUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.SetLocalMap, localMap);
            CollectionUtils.setInt(composer, keyHash, ComposeNodeKeys.SetCompositeHash);
            CollectionUtils.initDensity(composer, ComposeNodeKeys.SetDensity);
            CollectionUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
            ImageVector checkIcon = CommonUi.checkIcon();
            long success = ColorPalette.success;
            IconPainter.paint(checkIcon, null, SizeModifiers.padding(modifier, 19), success, composer, 3504);
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, 10));
            String title = MiscHelpers.stringResource(item.titleRes, composer);
            LocalKey themeKey = LocalTheme.Key;
            TextStyle captionStyle = ((ThemeColors) composer.consume(themeKey)).captionStyle;
            FontWeight medium = FontWeights.medium;
            TextComposable.Text(title, null, ColorPalette.textPrimary, 0L, medium, null, 0L, null, 0L, 0, false, 1, 0,
                    captionStyle, composer, 196992, 3072, 57306);
            String subtitle = ComposeHelpers.concat(" \u00b7 ", MiscHelpers.stringResource(item.subtitleRes, composer));
            TextStyle subtitleStyle = ((ThemeColors) composer.consume(themeKey)).subtitleStyle;
            TextComposable.Text(subtitle, null, ColorConverter.color(4292074724L), 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, subtitleStyle, composer, 384, 3120, 55290);
            // endGroup(true) closes the row node opened by startNode; the icon, the spacer and the
            // two texts above are its children.
            composer.endGroup(true);
        }
        // When the composer returns a restart scope, its update block gets a DeviceStatsUpdate
        // built from changed, 11 and item, so a later restart has this call's inputs. A null scope
        // means there is nothing to register.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceStatsUpdate(changed, 11, item);
        }
    }

    /**
     * Draws a pill-shaped text button whose look follows a local boolean flag. onClick runs
     * through the clickable modifier, while the flag is handed to a separate remembered callback
     * attached through BackgroundModifiers.onClick.
     */
    public static final void purchaseButton(ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(17252034);
        // onClick is not compared here, so the mask comes straight from the caller. paywallScreen
        // passes 6, which has bit 1 set and bit 0 clear, so 6&3=2 and the body may be skipped when
        // the composer allows it.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(149990419);
            // The flag is remembered in its own replaceable group so that it survives
            // recomposition. It is created as false only when the slot still holds the Empty
            // marker, which is the first composition of this call site.
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState isLoading = (MutableState) rememberedValue;
            composer.endGroup(false);
            String label = MiscHelpers.stringResource(2131755515, composer);
            TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.Key)).bodyStyle;
            // Text colour, background and border all read the same flag. When it is true the pill
            // fills with accent and the text switches to accentSelected. When it is false the
            // background is transparent with an outline border.
            long textColor = ((Boolean) isLoading.getValue()).booleanValue() ? ColorPalette.accentSelected
                    : ColorPalette.accent;
            FontWeight medium = FontWeights.medium;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Shape circle = Shapes.circle;
            Modifier background = BackgroundModifiers.background(ChannelProjection.clip(modifier, circle),
                    ((Boolean) isLoading.getValue()).booleanValue() ? ColorPalette.accent : ColorValue.transparent,
                    AppUi.rectangleShape);
            BorderStroke borderParams = ChannelProjection.borderParams(1,
                    ((Boolean) isLoading.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush brush = borderParams.brush;
            Modifier bordered = ListRenderer.border(background, borderParams.width, brush, circle);
            // The callback is remembered with no key because it closes over nothing but the flag,
            // which is itself remembered and never replaced. One instance therefore stays valid
            // for this call site.
            composer.startReplaceableGroup(150011403);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new StateLambda(11, isLoading);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 action = (Function1) rememberedCallback;
            composer.endGroup(false);
            // Modifier order matters here. The clipped and bordered chain comes first, then the
            // flag callback, then the clickable for onClick. The 14 by 6 padding is applied last,
            // so the label is inset inside the pill rather than around it.
            TextComposable.Text(label,
                    CoroutineBuilders.paddingXY(
                            BundleUtils.clickable(BackgroundModifiers.onClick(bordered, action), false, null, onClick, 15),
                            14, 6),
                    textColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 196608, 0, 65496);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionUpdate(onClick, changed, 3);
        }
    }

    /**
     * Draws a row with a small bordered badge reading OK, followed by message in the secondary
     * text colour with 1 sp of letter spacing. paywallScreen calls it with a resolved string
     * resource and changed 6.
     */
    public static final void statusMessage(String message, Composer composer, int changed) {
        composer.startRestartGroup(1841988811);
        // message is tracked in bits 4 and 5 (16 equal, 32 changed), while the caller's bits stay
        // in place. The skip test masks bits 0, 1 and 4. With changed 6 and an equal message,
        // dirty is 6|16=22 and 22&0x13=18, so the body may be skipped. A changed message gives 38,
        // and 38&0x13=2, so it redraws.
        int dirty = changed | (composer.changed(message) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, modifier);
            NodeFactory constructor = ComposeNodeKeys.Node;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are kept in locals so that the nested badge box below can reuse the
            // same five.
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            CollectionUtils.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SetLocalMap;
            CollectionUtils.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeHash = ComposeNodeKeys.SetCompositeHash;
            CollectionUtils.setInt(composer, boxedKeyHash, setCompositeHash);
            NodeSetter setDensity = ComposeNodeKeys.SetDensity;
            CollectionUtils.initDensity(composer, setDensity);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            CollectionUtils.set(composer, setModifier, materialized);
            // The same radius of 6 is used for the clip and for the border shape, so the fill and
            // the outline trace one rounded edge.
            float cornerRadius = 6;
            Modifier badgeBackground = BackgroundModifiers.background(
                    ChannelProjection.clip(modifier, Shapes.rounded(cornerRadius)),
                    ColorConverter.colorFromArgb(233434868), AppUi.rectangleShape);
            BorderStroke borderParams = ChannelProjection.borderParams(1, ColorConverter.colorFromArgb(954855156));
            Shape badgeShape = Shapes.rounded(cornerRadius);
            Brush brush = borderParams.brush;
            Modifier bordered = ListRenderer.border(badgeBackground, borderParams.width, brush, badgeShape);
            // spacing 7 is used both as the badge's horizontal padding and as the height of the
            // spacer between badge and message; the vertical padding is 2.
            float spacing = 7;
            Modifier badgeModifier = CoroutineBuilders.paddingXY(bordered, spacing, 2);
            // The badge is a box node nested inside the row. Its key hash, locals and modifier are
            // read after the row node was started, so they belong to the nested position.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals badgeLocalMap = composer.getCompositionLocals();
            Modifier badgeMaterialized = AppUi.materializeModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, boxPolicy);
            CollectionUtils.set(composer, setLocalMap, badgeLocalMap);
            // This call receives the badge key hash together with both the composite-hash and
            // density setters, the pair that the outer row applied through two separate calls.
            ComposeHelpers.updateCompositeHash(badgeKeyHash, composer, setCompositeHash, composer, setDensity);
            CollectionUtils.set(composer, setModifier, badgeMaterialized);
            LocalKey themeKey = LocalTheme.Key;
            TextStyle badgeStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            TextComposable.Text("OK", null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    badgeStyle, composer, 390, 0, 65530);
            // Closes the badge box only. The spacer and message that follow are children of the
            // outer row, which closes at the second endGroup(true).
            composer.endGroup(true);
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, spacing));
            TextStyle messageStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            // dirty >> 3 & 0xe moves message's bits 4 and 5 down to bits 1 and 2, the slot Text
            // uses for its first argument. That way Text learns whether message changed without
            // comparing it again. Example: dirty 22 gives 22>>3=2, and 2&0xe=2, meaning unchanged.
            TextComposable.Text(message, null, ColorPalette.textSecondary, 0L, null, null, TextUnits.sp(1), null, 0L, 0,
                    false, 0, 0, messageStyle, composer, dirty >> 3 & 0xe | 0xc00180, 0, 65402);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleUpdate(message, changed, 12);
        }
    }

    /**
     * Shows a full-screen dialog of width 460. Its content is a TvDialogContent lambda holding
     * stuckDeviceName, a remembered text state and both callbacks. paywallScreen passes
     * viewModel.promoCodeMessage as stuckDeviceName.
     */
    public static final void promoCodeField(String stuckDeviceName, Function1 onPurchaseCode,
            ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1686951015);
        // Three slots are used: stuckDeviceName in bits 1 and 2, onPurchaseCode in bits 4 and 5,
        // onDismiss in bits 7 and 8, with the two callbacks compared by instance. Skipping needs
        // bit 0 clear and every equal bit set. When all three are equal, 2|16|128=146, and
        // 146&0x93=146.
        int dirty = (composer.changed(stuckDeviceName) ? 4 : 2) | changed
                | (composer.changedInstance(onPurchaseCode) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1198569269);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeConstants.Empty) {
                // The text state starts as an empty string and lives here rather than inside the
                // dialog content. The typed text therefore persists across recompositions of the
                // content lambda while this call stays in the composition.
                rememberedValue = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState textState = (MutableState) rememberedValue;
            composer.endGroup(false);
            // dirty >> 6 & 0xe moves onDismiss's bits 7 and 8 to bits 1 and 2, the first-argument
            // slot of FullScreenDialog, which also takes onDismiss first.
            TvComponents.FullScreenDialog(onDismiss, 460,
                    ComposableLambdas.composableLambda(-544485698,
                            new TvDialogContent(stuckDeviceName, textState, onPurchaseCode, onDismiss, 3), composer),
                    composer, dirty >> 6 & 0xe | 0x1b0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InputFieldUpdate(stuckDeviceName, onPurchaseCode, onDismiss, changed, 8);
        }
    }

    /**
     * Draws a selectable offer card containing the uppercased title, a large ellipsis glyph, the
     * price, an optional badge from value, the subtitle, and productId at the bottom. A local
     * selected flag scales the card to 1.03, switches its background and border, and tints
     * productId. onClick runs through clickable.
     */
    public static final void priceOption(String title, String price, String subtitle, String productId, String value,
            ActionCallback onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-541415735);
        // There are eight 3-bit slots, and the second is always compared against null: title bits
        // 1 to 3, null 4 to 6, price 7 to 9, subtitle 10 to 12, productId 13 to 15, value 16 to
        // 18, onClick 19 to 21, modifier 22 to 24. In each slot the lowest bit means equal and the
        // next bit means changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(null) ? 32 : 16)
                | (composer.changed(price) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024)
                | (composer.changed(productId) ? 16384 : 8192) | (composer.changed(value) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the equal bit of all eight slots. 4793490, which is 0x492492,
        // requires all eight equal bits set with bit 0 clear. If only price differs, bit 7 is
        // clear and bit 8 is set, so the masked value falls 128 short and the card recomposes.
        if ((dirty & 0x492493) == 4793490 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // selected is remembered without a key. It starts false on first composition and keeps
            // its value even when the card's arguments change.
            composer.startReplaceableGroup(1216632581);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState selected = (MutableState) rememberedValue;
            composer.endGroup(false);
            Shape shape = TvComponents.shapeSmall;
            // The scale is applied before the clip, so the 1.03 enlargement when selected also
            // enlarges the clipped shape. The layer argument is 1.0 when selected and 0.0
            // otherwise.
            Modifier layered = ColorConverter.withLayer(
                    ChannelProjection.clip(GraphicsModifiers.scale(modifier,
                            ((Boolean) selected.getValue()).booleanValue() ? 1.03F : 1.0F), shape),
                    !((Boolean) selected.getValue()).booleanValue() ? 0.0F : 1.0F, false, 6);
            long backgroundColor = ((Boolean) selected.getValue()).booleanValue() ? ColorPalette.selectedAccent
                    : ColorPalette.surfaceVariant;
            Shape rectangle = AppUi.rectangleShape;
            Modifier background = BackgroundModifiers.background(layered, backgroundColor, rectangle);
            // The border is 3 wide in accent colour when selected, and 1 wide in outline colour
            // otherwise.
            BorderStroke borderParams = ChannelProjection.borderParams(
                    ((Boolean) selected.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) selected.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush brush = borderParams.brush;
            Modifier bordered = ListRenderer.border(background, borderParams.width, brush, shape);
            composer.startReplaceableGroup(1216647261);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The toggle callback captures only selected, so it is remembered once with no
                // key. It is attached through BackgroundModifiers.onClick before clickable, and
                // the padding of 20 sits inside both.
                rememberedCallback = new ToggleLambda(28, selected);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 action = (Function1) rememberedCallback;
            composer.endGroup(false);
            Modifier cardModifier = CoroutineBuilders.paddingAll(
                    BundleUtils.clickable(BackgroundModifiers.onClick(bordered, action), false, null, onClick, 15), 20);
            // The card is a column node. Every text below is its child until the endGroup(true)
            // after productId.
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, cardModifier);
            NodeFactory constructor = ComposeNodeKeys.Node;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.SetLocalMap, localMap);
            CollectionUtils.setInt(composer, keyHash, ComposeNodeKeys.SetCompositeHash);
            CollectionUtils.initDensity(composer, ComposeNodeKeys.SetDensity);
            CollectionUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
            ColumnScope columnScope = WeightModifierFactory.INSTANCE;
            // Locale.ROOT makes the uppercasing independent of the device language, so letters
            // such as i map the same way on every locale.
            String upperCase = title.toUpperCase(Locale.ROOT);
            LocalKey themeKey = LocalTheme.Key;
            TextStyle bodyStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            long textSecondary = ColorPalette.textSecondary;
            long letterSpacing = TextUnits.spFromDouble(2.2);
            // selectedState is a second reference to the same state object; it is read when
            // picking productId's colour.
            MutableState selectedState = selected;
            TextComposable.Text(upperCase, null, textSecondary, 0L, null, null, letterSpacing, null, 0L, 0, false, 1, 0,
                    bodyStyle, composer, 12583296, 3072, 57210);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float gap = 8;
            // A spacer of gap 8 comes before the display style is read from the theme. The copy
            // sets two size fields to 34 and 38 sp for the ellipsis glyph.
            TextStyle ellipsisStyle = TextStyle.copy(
                    ((ThemeColors) ComposeHelpers.spacerThenConsume(emptyModifier, gap, composer, themeKey)).displayStyle,
                    0L, TextUnits.sp(34), null, null, 0L, TextUnits.sp(38), null, null, 16646141);
            FontWeight bold = FontWeights.bold;
            TextComposable.Text("\u2026", null, ColorPalette.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0,
                    ellipsisStyle, composer, 196992, 3072, 57306);
            float smallGap = 3;
            TextStyle priceStyle = ((ThemeColors) ComposeHelpers.spacerThenConsume(emptyModifier, smallGap, composer,
                    themeKey)).bodyStyle;
            long textMuted = ColorPalette.textMuted;
            // dirty >> 6 & 0xe moves price's slot bits 7 and 8 down to bits 1 and 2, Text's
            // first-argument slot. Example: an unchanged price sets 128, 128>>6=2, and 2&0xe=2,
            // meaning unchanged.
            TextComposable.Text(price, null, textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, priceStyle,
                    composer, dirty >> 6 & 0xe | 0x180, 3072, 57338);
            composer.startReplaceableGroup(1856028178);
            // The badge sits in its own replaceable group. Switching value between null and
            // non-null then adds or removes only this group without shifting the slots of the
            // texts after it. paywallScreen always passes a resolved string, so there the badge is
            // drawn.
            if (value != null) {
                TextStyle badgeStyle = TextStyle.copy(
                        ((ThemeColors) ComposeHelpers.spacerThenConsume(emptyModifier, gap, composer, themeKey)).bodyStyle,
                        0L, TextUnits.sp(11), null, null, 0L, 0L, null, null, 16777213);
                FontWeight medium = FontWeights.medium;
                long accentSelected = ColorPalette.accentSelected;
                long badgeSpacing = TextUnits.spFromDouble(1.2);
                TextComposable.Text(value,
                        CoroutineBuilders.paddingXY(BackgroundModifiers.background(
                                ChannelProjection.clip(emptyModifier, Shapes.circle), ColorPalette.accent, rectangle),
                                10, smallGap),
                        accentSelected, 0L, medium, null, badgeSpacing, null, 0L, 0, false, 0, 0, badgeStyle, composer,
                        12779904, 0, 65368);
            }
            composer.endGroup(false);
            // dirty >> 9 & 0xe carries subtitle's bits 10 and 11 into Text's first slot. The label
            // style is read after a spacer of 10.
            TextComposable.Text(subtitle, null, textMuted, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                    ((ThemeColors) ComposeHelpers.spacerThenConsume(emptyModifier, 10, composer, themeKey)).labelStyle,
                    composer, dirty >> 9 & 0xe | 0x180, 3120, 55290);
            // The weighted spacer takes the column's leftover height and pushes productId to the
            // bottom edge of the card. paywallScreen gives the card a fixed height of 260, so
            // there is a bounded height to fill.
            SpacerComposable.Spacer(composer, ColumnScope.weight(columnScope, emptyModifier));
            TextStyle actionStyle = ((ThemeColors) ComposeHelpers.spacerThenConsume(emptyModifier, 12, composer,
                    themeKey)).bodyStyle;
            // dirty >> 12 & 0xe carries productId's bits 13 and 14 down to bits 1 and 2. The
            // colour switches to a fixed ARGB value only while selected is true.
            TextComposable.Text(productId, null,
                    ((Boolean) selectedState.getValue()).booleanValue() ? ColorConverter.color(4294954890L) : textSecondary,
                    0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, actionStyle, composer,
                    dirty >> 12 & 0xe | 0x30000, 3072, 57306);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block is an OptionSheetContent built from every argument plus changed, so
            // a restart can supply the same inputs.
            scope.updateBlock = new OptionSheetContent(title, price, subtitle, productId, value, onClick, modifier, changed);
        }
    }

    /**
     * Draws the premium view: a centred, scrollable column capped at 540 wide, holding an icon
     * circle, title, description and account button. When the view model has products, it also
     * shows a header and one row per product. A local flag decides whether accountDialog is
     * composed after the column.
     */
    public static final void productList(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1389319353);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1530750963);
            // The job object is rebuilt whenever a different viewModel instance arrives, not only
            // on first composition. The effect's key stays constant, so a rebuilt object only
            // matters if the effect starts afresh, for example after this composable leaves and
            // re-enters the composition.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            if (viewModelChanged || rememberedValue == empty) {
                rememberedValue = new PendingStateJob(viewModel, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 pendingState = (Function2) rememberedValue;
            composer.endGroup(false);
            // The effect is keyed on Unit.INSTANCE, a constant, so the key never changes
            // while this composable stays in the composition.
            CommonUi.launchedEffect(composer, pendingState, unit);
            // products is read from view-model state during composition, so a change to that state
            // recomposes this function.
            List products = (List) viewModel.products.getValue();
            composer.startReplaceableGroup(1530754965);
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            // showEmpty starts false. The account button's callback and the dialog's dismiss
            // callback both capture it, and it gates accountDialog at the end.
            MutableState showEmpty = (MutableState) rememberedDialog;
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            BiasAlignment center = Alignments.center;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, fillMaxSize);
            NodeFactory constructor = ComposeNodeKeys.Node;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            CollectionUtils.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SetLocalMap;
            CollectionUtils.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeHash = ComposeNodeKeys.SetCompositeHash;
            CollectionUtils.setInt(composer, boxedKeyHash, setCompositeHash);
            NodeSetter setDensity = ComposeNodeKeys.SetDensity;
            CollectionUtils.initDensity(composer, setDensity);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            CollectionUtils.set(composer, setModifier, materialized);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The width is capped at 540 before scrolling, and the padding of 24 is applied last,
            // so it lies inside the scrolled content.
            Modifier columnModifier = CoroutineBuilders.paddingAll(ScrollModifiers.verticalScroll(
                    SizeModifiers.widthIn(modifier, 0.0F, 540, 1), ScrollModifiers.rememberScrollState(composer)), 24);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composer,
                    48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocalMap = composer.getCompositionLocals();
            Modifier columnMaterialized = AppUi.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
            CollectionUtils.set(composer, setLocalMap, columnLocalMap);
            ComposeHelpers.updateCompositeHash(columnKeyHash, composer, setCompositeHash, composer, setDensity);
            CollectionUtils.set(composer, setModifier, columnMaterialized);
            // Circle of 88 filled with accent at 0.14 alpha. The icon inside is 52 and tinted
            // with the same accent colour.
            Modifier iconCircle = ChannelProjection.clip(SizeModifiers.padding(modifier, 88), Shapes.circle);
            long accent = ColorPalette.accent;
            Modifier iconBackground = BackgroundModifiers.background(iconCircle, ColorValue.withAlpha(0.14F, accent),
                    AppUi.rectangleShape);
            MeasurePolicy iconPolicy = Boxes.measurePolicy(center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals iconLocalMap = composer.getCompositionLocals();
            Modifier iconMaterialized = AppUi.materializeModifier(composer, iconBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, iconPolicy);
            CollectionUtils.set(composer, setLocalMap, iconLocalMap);
            ComposeHelpers.updateCompositeHash(iconKeyHash, composer, setCompositeHash, composer, setDensity);
            CollectionUtils.set(composer, setModifier, iconMaterialized);
            IconPainter.paint(ColorConverter.premiumIcon(), null, SizeModifiers.padding(modifier, 52), accent, composer,
                    3504);
            // Closes the icon box; the texts that follow are children of the column again.
            composer.endGroup(true);
            String title = ComposeOutlines.spacerThenString(modifier, 16, composer, 2131756050, composer);
            LocalKey themeKey = LocalTheme.Key;
            TextComposable.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.withColor(((ThemeColors) composer.consume(themeKey)).headlineStyle, ColorPalette.highlight,
                            null, null, 33554430),
                    composer, 0, 0, 65534);
            String description = ComposeOutlines.spacerThenString(modifier, 8, composer, 2131756051, composer);
            TextStyle subtitleStyle = ((ThemeColors) composer.consume(themeKey)).subtitleStyle;
            long textMuted = ColorPalette.textMuted;
            TextComposable.Text(description, null, textMuted, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                    0, subtitleStyle, composer, 384, 0, 65018);
            composer.startReplaceableGroup(1882269731);
            // onAccount is keyed on the viewModel instance and captures showEmpty. It goes to
            // accountButton together with viewModelFlags.
            boolean accountChanged = composer.changedInstance(viewModel);
            Object rememberedAccount = composer.rememberedValue();
            if (accountChanged || rememberedAccount == empty) {
                rememberedAccount = new StateActionLambda(viewModel, showEmpty, 13);
                composer.updateRememberedValue(rememberedAccount);
            }
            ActionCallback onAccount = (ActionCallback) rememberedAccount;
            composer.endGroup(false);
            // dirty & 0xe keeps viewModel's own slot bits 1 to 3. accountButton and accountDialog
            // thus receive whether viewModel changed as their first-argument flags.
            int viewModelFlags = dirty & 0xe;
            AccountScreenKt.accountButton(viewModel, onAccount, composer, viewModelFlags);
            composer.startReplaceableGroup(1882278022);
            // The list section is wrapped in a replaceable group whether it renders or not, so the
            // content after it keeps a stable slot position. With zero products nothing inside is
            // emitted.
            if (!products.isEmpty()) {
                String listTitle = ComposeOutlines.spacerThenString(modifier, 26, composer, 2131755518, composer);
                TextStyle sectionStyle = ((ThemeColors) composer.consume(themeKey)).sectionStyle;
                TextComposable.Text(listTitle, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, sectionStyle, composer, 384, 0, 65530);
                float smallGap = 4;
                String listHint = ComposeOutlines.spacerThenString(modifier, smallGap, composer, 2131755517, composer);
                TextStyle labelStyle = ((ThemeColors) composer.consume(themeKey)).labelStyle;
                TextComposable.Text(listHint, null, textMuted, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false,
                        0, 0, labelStyle, composer, 384, 0, 65018);
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 12));
                // Each product gets its own row node filling the width, with 4 of vertical
                // padding. The weighted spacer pushes the status text to the trailing edge of the
                // row.
                for (Product product : (List<Product>) products) {
                    Modifier rowModifier = CoroutineBuilders.paddingVertical(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                            0.0F, smallGap, 1);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer,
                            48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals rowLocalMap = composer.getCompositionLocals();
                    Modifier rowMaterialized = AppUi.materializeModifier(composer, rowModifier);
                    NodeFactory rowConstructor = ComposeNodeKeys.Node;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    CollectionUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
                    CollectionUtils.set(composer, ComposeNodeKeys.SetLocalMap, rowLocalMap);
                    CollectionUtils.setInt(composer, rowKeyHash, ComposeNodeKeys.SetCompositeHash);
                    CollectionUtils.initDensity(composer, ComposeNodeKeys.SetDensity);
                    CollectionUtils.set(composer, ComposeNodeKeys.SetModifier, rowMaterialized);
                    LocalKey rowThemeKey = LocalTheme.Key;
                    TextStyle captionStyle = ((ThemeColors) composer.consume(rowThemeKey)).captionStyle;
                    TextComposable.Text(null, null, ColorPalette.accent, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0,
                            false, 1, 0, captionStyle, composer, 196608, 3072, 57306);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    SpacerComposable.Spacer(composer, new WeightModifier(1.0F, true));
                    String status = MiscHelpers.stringResource(2131755519, composer);
                    TextStyle bodyStyle = ((ThemeColors) composer.consume(rowThemeKey)).bodyStyle;
                    TextComposable.Text(status, null, ColorPalette.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
            }
            // endGroup(false) closes the list's replaceable group, then endGroup(true) closes the
            // column node, in the reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceableGroup(962995383);
            // The dialog is composed only while showEmpty is true. Its dismiss callback, variant
            // 9, captures the same flag and is rebuilt for a new viewModel instance.
            if ((Boolean) showEmpty.getValue()) {
                composer.startReplaceableGroup(962996994);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateActionLambda(viewModel, showEmpty, 9);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ActionCallback onDismiss = (ActionCallback) rememberedDismiss;
                composer.endGroup(false);
                AccountScreenKt.accountDialog(viewModel, onDismiss, composer, viewModelFlags);
            }
            composer.endGroup(false);
            // Closes the outer full-size box, the first node opened in this method.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedActionDispatcher(viewModel, changed, 5);
        }
    }

    /**
     * Root of the paywall. It paints a vertical gradient box, then either delegates to productList
     * when viewModel.isPremium() is true or builds the offer screen: a scrolling info column with
     * plans, the offer column, a footer row and two optional dialogs driven by local flags.
     */
    public static final void paywallScreen(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-318110573);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Object context = composer.consume(AndroidCompositionLocals.localContext);
            // activity is null when the local context is not an Activity; it is still passed to
            // the purchase callback below.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            composer.startReplaceableGroup(-1520277157);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState isLoading = (MutableState) rememberedValue;
            // This call closes the group holding isLoading, opens the next group and returns its
            // remembered value. isDismissed is created false from that slot the first time, and
            // endGroup(false) below closes the group.
            Object rememberedValue2 = ComposeOutlines.endThenStartGroup(-1520275333, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState isDismissed = (MutableState) rememberedValue2;
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // Three stops at 0, 0.5 and 1 are handed to verticalGradient, the last using the card
            // surface colour.
            Pair[] gradientStops = new Pair[3];
            Float firstStop = 0.0F;
            long firstColor = ColorConverter.color(4279045394L);
            ColorValue firstValue = new ColorValue(firstColor);
            gradientStops[0] = new Pair(firstStop, firstValue);
            Float middleStop = 0.5F;
            long middleColor = ColorConverter.color(4278848014L);
            ColorValue middleValue = new ColorValue(middleColor);
            gradientStops[1] = new Pair(middleStop, middleValue);
            Float lastStop = 1.0F;
            long lastColor = ColorPalette.cardSurface;
            ColorValue lastValue = new ColorValue(lastColor);
            gradientStops[2] = new Pair(lastStop, lastValue);
            Modifier background = BackgroundModifiers.backgroundBrush(fillMaxSize,
                    EmptyKey.verticalGradient(gradientStops, 0L, 9187343241974906880L), 6);
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, background);
            NodeFactory constructor = ComposeNodeKeys.Node;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            CollectionUtils.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SetLocalMap;
            CollectionUtils.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeHash = ComposeNodeKeys.SetCompositeHash;
            CollectionUtils.setInt(composer, boxedKeyHash, setCompositeHash);
            NodeSetter setDensity = ComposeNodeKeys.SetDensity;
            CollectionUtils.initDensity(composer, setDensity);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            CollectionUtils.set(composer, setModifier, materialized);
            // Two replaceable groups are opened before the premium test, and each branch closes
            // both, so the two branches never share slot positions. The premium branch closes them
            // right after productList; the other branch closes the inner one at the focus lookup
            // and the outer one at its end.
            composer.startReplaceableGroup(-1167535904);
            composer.startReplaceableGroup(-453311944);
            if (viewModel.isPremium()) {
                productList(viewModel, composer, dirty & 0xe);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // The focus handle comes from the slot that this call returns; createFocusHandle
                // runs only while that slot still holds Empty.
                Object rememberedFocus = ComposeOutlines.endThenStartGroup(-453308043, composer, false);
                FocusRequester focusHandle = (FocusRequester) (rememberedFocus == empty
                        ? ComposeHelpers.createFocusHandle(composer) : rememberedFocus);
                composer.endGroup(false);
                MutableState billingReady = viewModel.billingReady;
                Boolean ready = (Boolean) billingReady.getValue();
                composer.startReplaceableGroup(-453305389);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedEffect = composer.rememberedValue();
                if (viewModelChanged || rememberedEffect == empty) {
                    rememberedEffect = new ViewModelSuspendAction(viewModel, focusHandle, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on billingReady's current value, so it starts again each
                // time that value changes. It receives the same focus handle that is attached to
                // the price option card below.
                Function2 focusEffect = (Function2) rememberedEffect;
                composer.endGroup(false);
                CommonUi.launchedEffect(composer, focusEffect, ready);
                Modifier columnModifier = CoroutineBuilders.paddingXY(fillMaxSize, 56, 28);
                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment start = Alignments.start;
                MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocalMap = composer.getCompositionLocals();
                Modifier columnMaterialized = AppUi.materializeModifier(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
                CollectionUtils.set(composer, setLocalMap, columnLocalMap);
                ComposeHelpers.updateCompositeHash(columnKeyHash, composer, setCompositeHash, composer, setDensity);
                CollectionUtils.set(composer, setModifier, columnMaterialized);
                // The row takes weight 1 in the column, so it fills the height left by the footer
                // row after it. Inside it, the info column takes weight 1 of the row's width and
                // scrolls vertically.
                Modifier rowModifier = SizeModifiers.fillMaxWidth(ColumnScope.weight(WeightModifierFactory.INSTANCE, modifier),
                        1.0F);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocalMap = composer.getCompositionLocals();
                Modifier rowMaterialized = AppUi.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, rowPolicy);
                CollectionUtils.set(composer, setLocalMap, rowLocalMap);
                ComposeHelpers.updateCompositeHash(rowKeyHash, composer, setCompositeHash, composer, setDensity);
                CollectionUtils.set(composer, setModifier, rowMaterialized);
                double weight = 1.0F;
                if ((weight > 0.0 ? 1 : 0) == 0) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier infoModifier = ScrollModifiers.verticalScroll(
                        new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxHeight),
                        ScrollModifiers.rememberScrollState(composer));
                MeasurePolicy infoPolicy = Columns.measurePolicy(top, start, composer, 0);
                int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals infoLocalMap = composer.getCompositionLocals();
                Modifier infoMaterialized = AppUi.materializeModifier(composer, infoModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, infoPolicy);
                CollectionUtils.set(composer, setLocalMap, infoLocalMap);
                ComposeHelpers.updateCompositeHash(infoKeyHash, composer, setCompositeHash, composer, setDensity);
                CollectionUtils.set(composer, setModifier, infoMaterialized);
                String title = MiscHelpers.stringResource(2131756057, composer);
                LocalKey themeKey = LocalTheme.Key;
                TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleStyle;
                TextComposable.Text(title, null, ColorPalette.accent, 0L, null, null, TextUnits.sp(3), null, 0L, 0, false,
                        0, 0, titleStyle, composer, 12583296, 0, 65402);
                float gap = 8;
                String headline = ComposeOutlines.spacerThenString(modifier, gap, composer, 2131755928, composer);
                TextStyle displayStyle = ((ThemeColors) composer.consume(themeKey)).displayStyle;
                TextComposable.Text(headline, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, displayStyle, composer, 384, 0, 65530);
                float mediumGap = 10;
                String description = ComposeOutlines.spacerThenString(modifier, mediumGap, composer, 2131755935, composer);
                TextStyle subtitleStyle = ((ThemeColors) composer.consume(themeKey)).subtitleStyle;
                long textMuted = ColorPalette.textMuted;
                float contentWidth = 420;
                TextComposable.Text(description, SizeModifiers.widthIn(modifier, 0.0F, contentWidth, 1), textMuted, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 432, 0, 65528);
                // statusMessageRes holds an optional resource id. When it is null, the error pill
                // is left out and its replaceable group stays empty.
                Integer statusRes = (Integer) viewModel.statusMessageRes.getValue();
                composer.startReplaceableGroup(1931073375);
                Shape rectangle = AppUi.rectangleShape;
                if (statusRes != null) {
                    String status = ComposeOutlines.spacerThenString(modifier, 12, composer, statusRes.intValue(), composer);
                    TextStyle labelStyle = ((ThemeColors) composer.consume(themeKey)).labelStyle;
                    long errorColor = ColorPalette.error;
                    TextComposable.Text(status,
                            CoroutineBuilders.paddingXY(BackgroundModifiers.background(
                                    ChannelProjection.clip(modifier, Shapes.circle),
                                    ColorValue.withAlpha(0.12F, errorColor), rectangle), 14, 5),
                            errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 65528);
                }
                composer.endGroup(false);
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 18));
                composer.startReplaceableGroup(1931094299);
                List features = PaywallComponents.plans;
                Iterator iterator = features.iterator();
                // index advances through nextIndex. A negative value can only come from int
                // overflow, which throwIndexOverflow reports before any item is drawn with it.
                int index = 0;
                while (iterator.hasNext()) {
                    Object feature = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    planItem((PlanFeature) feature, composer, 0);
                    composer.startReplaceableGroup(1931096974);
                    // A spacer follows every plan except the last. With the five entries in plans,
                    // getLastIndex is 4, so spacers come after indexes 0 to 3. Each sits in its
                    // own group so the missing last one shifts no slots.
                    if (index < Lists.getLastIndex(features)) {
                        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 9));
                    }
                    composer.endGroup(false);
                    index = nextIndex;
                }
                composer.endGroup(false);
                // Closes the info column node. The offer column that follows is its sibling inside
                // the same row.
                composer.endGroup(true);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, 36));
                HorizontalAlignment end = Alignments.end;
                // The offer column aligns its children to the end edge of the row space it gets.
                MeasurePolicy offerPolicy = Columns.measurePolicy(Arrangements.top, end, composer, 48);
                int offerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals offerLocalMap = composer.getCompositionLocals();
                Modifier offerMaterialized = AppUi.materializeModifier(composer, modifier);
                NodeFactory offerConstructor = ComposeNodeKeys.Node;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(offerConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter offerSetMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                CollectionUtils.set(composer, offerSetMeasurePolicy, offerPolicy);
                NodeSetter offerSetLocalMap = ComposeNodeKeys.SetLocalMap;
                CollectionUtils.set(composer, offerSetLocalMap, offerLocalMap);
                Integer boxedOfferKeyHash = offerKeyHash;
                NodeSetter offerSetCompositeHash = ComposeNodeKeys.SetCompositeHash;
                CollectionUtils.setInt(composer, boxedOfferKeyHash, offerSetCompositeHash);
                NodeSetter offerSetDensity = ComposeNodeKeys.SetDensity;
                CollectionUtils.initDensity(composer, offerSetDensity);
                NodeSetter offerSetModifier = ComposeNodeKeys.SetModifier;
                CollectionUtils.set(composer, offerSetModifier, offerMaterialized);
                // While billing is not ready, a bordered box of height 420 with a message replaces
                // the price option and the restore button. contentWidth is reused here as that
                // height.
                if (!(Boolean) billingReady.getValue()) {
                    composer.startReplaceableGroup(-265178363);
                    Modifier unavailableSize = SizeModifiers.height(modifier, contentWidth);
                    Shape shape = TvComponents.shapeSmall;
                    Modifier unavailableBackground = BackgroundModifiers.background(
                            ChannelProjection.clip(unavailableSize, shape), ColorPalette.surfaceVariant, rectangle);
                    BorderStroke borderParams = ChannelProjection.borderParams(1, ColorPalette.outline);
                    Brush brush = borderParams.brush;
                    Modifier unavailableModifier = CoroutineBuilders.paddingAll(
                            ListRenderer.border(unavailableBackground, borderParams.width, brush, shape), 26);
                    MeasurePolicy unavailablePolicy = Boxes.measurePolicy(topStart, false);
                    int unavailableKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals unavailableLocalMap = composer.getCompositionLocals();
                    Modifier unavailableMaterialized = AppUi.materializeModifier(composer, unavailableModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(offerConstructor);
                    } else {
                        composer.useNode();
                    }
                    CollectionUtils.set(composer, offerSetMeasurePolicy, unavailablePolicy);
                    CollectionUtils.set(composer, offerSetLocalMap, unavailableLocalMap);
                    ComposeHelpers.updateCompositeHash(unavailableKeyHash, composer, offerSetCompositeHash, composer,
                            offerSetDensity);
                    CollectionUtils.set(composer, offerSetModifier, unavailableMaterialized);
                    String unavailable = MiscHelpers.stringResource(2131756077, composer);
                    TextStyle messageStyle = ((ThemeColors) composer.consume(LocalTheme.Key)).messageStyle;
                    TextComposable.Text(unavailable, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, messageStyle, composer, 384, 0, 65530);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-264535764);
                    String optionTitle = MiscHelpers.stringResource(2131756058, composer);
                    Iterable offers = (List) viewModel.offers.getValue();
                    Iterator offerIterator = offers.iterator();
                    if (offerIterator.hasNext()) {
                        offerIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    Iterator secondOfferIterator = offers.iterator();
                    if (secondOfferIterator.hasNext()) {
                        secondOfferIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    String optionPrice = MiscHelpers.stringResource(2131755932, composer);
                    String optionSubtitle = MiscHelpers.stringResource(2131755931, composer);
                    String optionAction = MiscHelpers.stringResource(2131755926, composer);
                    String optionBadge = MiscHelpers.stringResource(2131755934, composer);
                    // The fixed height of 260 gives priceOption a bounded column. focusHandle
                    // links the card to the focus effect launched above.
                    Modifier optionModifier = CoroutineBuilders.focusHandle(SizeModifiers.height(modifier, 260),
                            focusHandle);
                    composer.startReplaceableGroup(1931150852);
                    // The non-short-circuit | makes both changedInstance calls run on every pass.
                    // Each one reads and stores a value in the composer, so skipping one would
                    // shift the slots the other compares against. The callback is rebuilt when
                    // either instance changes.
                    boolean purchaseChanged = composer.changedInstance(activity) | composer.changedInstance(viewModel);
                    Object rememberedPurchase = composer.rememberedValue();
                    if (purchaseChanged || rememberedPurchase == empty) {
                        rememberedPurchase = new ActivityLambda(activity, 22, viewModel);
                        composer.updateRememberedValue(rememberedPurchase);
                    }
                    ActionCallback onPurchase = (ActionCallback) rememberedPurchase;
                    composer.endGroup(false);
                    // changed 0 gives priceOption no prior knowledge about its arguments, so it
                    // compares each one itself.
                    priceOption(optionTitle, optionPrice, optionSubtitle, optionAction, optionBadge, onPurchase,
                            optionModifier, composer, 0);
                    composer.startReplaceableGroup(1931155403);
                    MutableState purchaseError = viewModel.purchaseError;
                    // The error line appears for any non-null purchaseError except the exact
                    // string canceled, so a cancelled purchase shows no error text.
                    if ((String) purchaseError.getValue() != null
                            && !Checks.areEqual((String) purchaseError.getValue(), "canceled")) {
                        String errorText = ComposeOutlines.spacerThenString(modifier, mediumGap, composer, 2131756073,
                                composer);
                        TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.Key)).labelStyle;
                        TextComposable.Text(errorText, null, ColorPalette.error, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, labelStyle, composer, 384, 0, 65530);
                    }
                    composer.endGroup(false);
                    SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 14));
                    composer.startReplaceableGroup(1931172336);
                    boolean restoreChanged = composer.changedInstance(viewModel);
                    Object rememberedRestore = composer.rememberedValue();
                    if (restoreChanged || rememberedRestore == empty) {
                        // The restore callback is a method reference to
                        // viewModel.restorePurchases. It is rebuilt when the viewModel instance
                        // changes and is passed on as an ActionCallback.
                        MethodReference restoreReference = new MethodReference(0, viewModel, MainViewModel.class,
                                "restorePurchases", "restorePurchases()V", 0, 15);
                        composer.updateRememberedValue(restoreReference);
                        rememberedRestore = restoreReference;
                    }
                    MethodReference onRestore = (MethodReference) rememberedRestore;
                    composer.endGroup(false);
                    restoreSection((ActionCallback) onRestore, composer, 0);
                    composer.endGroup(false);
                }
                // The first endGroup(true) closes the offer column, and the second closes the row
                // that holds the info and offer columns.
                composer.endGroup(true);
                composer.endGroup(true);
                String footnote = MiscHelpers.stringResource(2131755933, composer);
                LocalKey footerThemeKey = LocalTheme.Key;
                TextStyle footnoteStyle = ((ThemeColors) composer.consume(footerThemeKey)).labelStyle;
                long footnoteColor = ColorPalette.textMuted;
                TextComposable.Text(footnote,
                        CoroutineBuilders.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13),
                        footnoteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 432, 0,
                        65528);
                String legal = MiscHelpers.stringResource(2131755927, composer);
                TextStyle legalStyle = ((ThemeColors) composer.consume(footerThemeKey)).bodyStyle;
                long textSecondary = ColorPalette.textSecondary;
                long lineSpacing = TextUnits.spFromDouble(1.2);
                TextComposable.Text(legal,
                        CoroutineBuilders.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F,
                                13),
                        textSecondary, 0L, null, null, lineSpacing, new TextAlign(6), 0L, 0, false, 0, 0, legalStyle,
                        composer, 12583344, 0, 64888);
                Modifier footerModifier = CoroutineBuilders.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                        mediumGap, 0.0F, 0.0F, 13);
                MeasurePolicy footerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer,
                        48);
                int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals footerLocalMap = composer.getCompositionLocals();
                Modifier footerMaterialized = AppUi.materializeModifier(composer, footerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(offerConstructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, offerSetMeasurePolicy, footerPolicy);
                CollectionUtils.set(composer, offerSetLocalMap, footerLocalMap);
                ComposeHelpers.updateCompositeHash(footerKeyHash, composer, offerSetCompositeHash, composer,
                        offerSetDensity);
                CollectionUtils.set(composer, offerSetModifier, footerMaterialized);
                statusMessage(MiscHelpers.stringResource(2131755930, composer), composer, 6);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, 22));
                composer.startReplaceableGroup(-701268919);
                Object rememberedPromo = composer.rememberedValue();
                // onPromo closes over isLoading, the same flag that decides below whether
                // promoCodeField is composed. It needs no key because isLoading itself is
                // remembered and never replaced.
                if (rememberedPromo == empty) {
                    rememberedPromo = new StateLambda(13, isLoading);
                    composer.updateRememberedValue(rememberedPromo);
                }
                ActionCallback onPromo = (ActionCallback) rememberedPromo;
                composer.endGroup(false);
                purchaseButton(onPromo, composer, 6);
                String accountLabel = ComposeHelpers.spacerThenString(modifier, 12, composer, 2131755274, composer);
                composer.startReplaceableGroup(-701263835);
                boolean accountChanged = composer.changedInstance(viewModel);
                Object rememberedAccount = composer.rememberedValue();
                if (accountChanged || rememberedAccount == empty) {
                    // The account text button's callback, variant 10, captures isDismissed, the
                    // flag that gates accountDialog below. It is rebuilt for a new viewModel
                    // instance.
                    rememberedAccount = new StateActionLambda(viewModel, isDismissed, 10);
                    composer.updateRememberedValue(rememberedAccount);
                }
                ActionCallback onAccount = (ActionCallback) rememberedAccount;
                composer.endGroup(false);
                AccountScreenKt.textButton(accountLabel, onAccount, composer, 0);
                if (!(weight > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // The weighted spacer pushes the version text to the trailing end of the footer
                // row.
                SpacerComposable.Spacer(composer, new WeightModifier(1.0F, true));
                String version = MiscHelpers.stringResource(2131755929, composer);
                TextStyle versionStyle = ((ThemeColors) composer.consume(footerThemeKey)).bodyStyle;
                TextComposable.Text(version, null, textSecondary, 0L, null, null, TextUnits.sp(1), null, 0L, 0, false, 0,
                        0, versionStyle, composer, 12583296, 0, 65402);
                // The first endGroup(true) closes the footer row, and the second closes the column
                // opened after the focus effect.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.startReplaceableGroup(-453085131);
                if ((Boolean) isDismissed.getValue()) {
                    composer.startReplaceableGroup(-453083096);
                    boolean dismissChanged = composer.changedInstance(viewModel);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new StateActionLambda(viewModel, isDismissed, 11);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    ActionCallback onDismiss = (ActionCallback) rememberedDismiss;
                    composer.endGroup(false);
                    AccountScreenKt.accountDialog(viewModel, onDismiss, composer, dirty & 0xe);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(-453077804);
                // While isLoading is true, the promo code dialog is composed. It receives the view
                // model's current promoCodeMessage and two callbacks: onCode, a ViewModelLambda of
                // variant 9, and onClose, which captures isLoading.
                if ((Boolean) isLoading.getValue()) {
                    String promoMessage = (String) viewModel.promoCodeMessage.getValue();
                    composer.startReplaceableGroup(-453073827);
                    boolean codeChanged = composer.changedInstance(viewModel);
                    Object rememberedCode = composer.rememberedValue();
                    if (codeChanged || rememberedCode == empty) {
                        rememberedCode = new ViewModelLambda(viewModel, 9);
                        composer.updateRememberedValue(rememberedCode);
                    }
                    Function1 onCode = (Function1) rememberedCode;
                    // This call closes onCode's group, opens the next one and reports whether
                    // viewModel is a different instance. onClose is thus keyed the same way as
                    // onCode, and endGroup(false) below closes the group.
                    boolean closeChanged = ComposeOutlines.endStartGroupChanged(-453071660, viewModel, composer, false);
                    Object rememberedClose = composer.rememberedValue();
                    if (closeChanged || rememberedClose == empty) {
                        rememberedClose = new StateActionLambda(viewModel, isLoading, 12);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    ActionCallback onClose = (ActionCallback) rememberedClose;
                    composer.endGroup(false);
                    promoCodeField(promoMessage, onCode, onClose, composer, 0);
                }
                composer.endGroup(false);
                // Closes the outer replaceable group opened before the premium test.
                // endGroup(true) then closes the gradient box that both branches share.
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // productList and paywallScreen both register an IndexedActionDispatcher; they are
            // told apart by the last argument, 5 or 6.
            scope.updateBlock = new IndexedActionDispatcher(viewModel, changed, 6);
        }
    }

    /**
     * Draws a pill-shaped restore button, an icon plus a label, tinted by a local flag. onRestore
     * runs through clickable.
     */
    public static final void restoreSection(ActionCallback onRestore, Composer composer, int changed) {
        composer.startRestartGroup(1506290559);
        // onRestore is compared by instance into bits 1 and 2. The body is skipped only if the
        // instance is the same, bit 0 is clear and the composer allows skipping.
        if (((changed | (composer.changedInstance(onRestore) ? 4 : 2)) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-155469256);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState isSelected = (MutableState) rememberedValue;
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Shape circle = Shapes.circle;
            // While the flag is set, the pill is filled with accent at 0.16 alpha and outlined in
            // accent. Otherwise the fill is transparent and the border uses the outline colour.
            Modifier background = BackgroundModifiers.background(ChannelProjection.clip(modifier, circle),
                    ((Boolean) isSelected.getValue()).booleanValue() ? ColorValue.withAlpha(0.16F, ColorPalette.accent)
                            : ColorValue.transparent,
                    AppUi.rectangleShape);
            BorderStroke borderParams = ChannelProjection.borderParams(1,
                    ((Boolean) isSelected.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush brush = borderParams.brush;
            Modifier bordered = ListRenderer.border(background, borderParams.width, brush, circle);
            composer.startReplaceableGroup(-155460112);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The toggle callback, variant 29, captures only isSelected and is remembered
                // once. priceOption uses variant 28 of the same class with its own flag.
                rememberedCallback = new ToggleLambda(29, isSelected);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 action = (Function1) rememberedCallback;
            composer.endGroup(false);
            Modifier clickable = BundleUtils.clickable(BackgroundModifiers.onClick(bordered, action), false, null,
                    onRestore, 15);
            float gap = 8;
            // The 18 by 8 padding is applied after clickable, so it lies inside the pill. The same
            // gap of 8 is the spacer between icon and label.
            Modifier padded = CoroutineBuilders.paddingXY(clickable, 18, gap);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCompositionLocals();
            Modifier materialized = AppUi.materializeModifier(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.Node;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.SetLocalMap, localMap);
            CollectionUtils.setInt(composer, keyHash, ComposeNodeKeys.SetCompositeHash);
            CollectionUtils.initDensity(composer, ComposeNodeKeys.SetDensity);
            CollectionUtils.set(composer, ComposeNodeKeys.SetModifier, materialized);
            ImageVector restoreIcon = TextComposable.restoreIcon();
            // The icon and the label use the same flag-dependent colour: accent when set,
            // textMuted otherwise.
            long iconColor = ((Boolean) isSelected.getValue()).booleanValue() ? ColorPalette.accent
                    : ColorPalette.textMuted;
            IconPainter.paint(restoreIcon, null, SizeModifiers.padding(modifier, 17), iconColor, composer, 432);
            String label = ComposeHelpers.spacerThenString(modifier, gap, composer, 2131756074, composer);
            TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.Key)).bodyStyle;
            TextComposable.Text(label, null,
                    ((Boolean) isSelected.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.textMuted, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block is built from onRestore and the caller's changed value, not from
            // the locally computed mask.
            scope.updateBlock = new ActionUpdate(onRestore, changed, 2);
        }
    }
}
