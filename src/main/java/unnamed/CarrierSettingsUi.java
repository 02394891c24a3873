/*
 * Draws a two-pane carrier settings screen through a composer: a left info card, and a right
 * column with carrier chips, a button that calls vm.runBlockCheck, and a card that reports the
 * check result. CarrierSettingsPage reads the selected carrier, the checking flag and the block
 * status from MainViewModel and passes them down to CarrierChip, CheckButton and
 * ConnectionStatusCard, which in turn uses StatusItemRow for up to four items. Each composable
 * opens a restart group, skips its body when its change bits show nothing new, and ends by
 * registering a restart block that carries its own arguments. Start and end calls for groups and
 * nodes must stay paired on every branch, or the composer's group structure goes out of step.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: shared constants and composable functions that each take a Composer
 * and a changed bit set as their last two parameters. Nothing here reads or keeps instance state.
 */
public abstract class CarrierSettingsUi {

    /**
     * Packed colour used wherever this file shows a warning: badge case 1 in StatusItemRow, status
     * cases 1 and 5 and the count line in ConnectionStatusCard. It is converted once, when the
     * class loads.
     */
    public static final long BackgroundColor = ColorConverter.toColor(4294291774L);

    /**
     * Carrier choices in display order, each pairing an id that is compared against
     * vm.selectedCarrier with the label drawn on its chip. The six ids are distinct, so at most
     * one chip is marked selected. Chunked by three, the list yields two rows, the first three
     * entries and then the last three; a seventh entry would start a third row holding one chip.
     */
    public static final List carriers = Lists.listOf(new IspInfo[]{
            new IspInfo("", "Auto"),
            new IspInfo("movistar", "Movistar"),
            new IspInfo("digi", "Digi"),
            new IspInfo("vodafone", "Vodafone"),
            new IspInfo("orange", "Orange"),
            new IspInfo("masmovil", "M\u00e1sM\u00f3vil")
    });

    /** The carrier settings page under the name its restart block calls (IndexedActionDispatcher kind 1). */
    public static final void CarrierScreen(MainViewModel vm, Composer composer, int changed) {
        // Forwards the caller's changed bits unmodified, so the page's skip check treats them as
        // if the page had been called directly.
        CarrierSettingsPage(vm, composer, changed);
    }

    /**
     * Builds the whole screen for vm. Its body reruns when vm is a different instance and when the
     * states it reads change: the selected carrier for each chip, the checking flag and the block
     * status. A restart block with the same vm and changed bits is registered at the end, so the
     * composer can rerun just this function.
     */
    public static final void CarrierSettingsPage(MainViewModel vm, Composer composer, int changed) {
        composer.beginRestartGroup(-1903842047);
        // Bit 4 means vm changed and bit 2 means it is unchanged. Masking with 3 and comparing to
        // 2 keeps only the case where vm is known to be unchanged and bit 1 is clear. Example:
        // changed 0 and an unchanged vm give 0|2 = 2, and 2 & 3 = 2, so the body is skipped if the
        // composer also reports that it may skip.
        if (((changed | (composer.changedInstance(vm) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-180870959);
            boolean vmChanged = composer.changedInstance(vm);
            // The back callback is remembered in a replace group. It is rebuilt only when vm is a
            // different instance or when the slot is still empty on first composition, so repeated
            // passes hand backHandler the same object. Each end(false) below closes the replace
            // group opened just before it.
            Object cachedBack = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            if (vmChanged || cachedBack == empty) {
                cachedBack = new PlayerStateSupplier(vm, 28);
                composer.updateRememberedValue(cachedBack);
            }
            ActionCallback onBack = (ActionCallback) cachedBack;
            composer.end(false);
            ColorConverter.backHandler(false, onBack, composer, 0, 1);
            composer.startReplaceGroup(-180869296);
            Object cachedFocus = composer.rememberedValue();
            // The focus target is taken from the slot if one is there; otherwise UiHelpers makes a
            // new one. The same object is later attached to the check button's modifier, and that
            // is how the launched effect below moves focus onto the button.
            FocusRequester focusTarget = (FocusRequester) (cachedFocus == empty ? UiHelpers.newFocusTarget(composer) : cachedFocus);
            composer.end(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(-180867520);
            Object cachedEffect = composer.rememberedValue();
            // The focus effect is remembered without any key check, so it is built once for this
            // slot and keeps pointing at the same focusTarget. It is launched with the constant
            // Unit key, which never differs between passes.
            if (cachedEffect == empty) {
                cachedEffect = new FocusRequestEffect(focusTarget, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 requestFocus = (Function2) cachedEffect;
            composer.end(false);
            Effects.launched(composer, requestFocus, effectKey);
            // Runs on every pass through this body that is not skipped, not just the first, so
            // whatever onScreenShown does happens again on each recomposition of the page.
            vm.onScreenShown();
            Modifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer box fills the screen with the palette background and places its children
            // at the top start corner. screenDecoration is emitted as its first child, ahead of
            // the content row.
            Modifier screenModifier = BackgroundModifiers.background(fillMaxSize, ColorPalette.background, AppUi.rectangle);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, screenModifier);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // Node pattern repeated for every layout in this file. On first composition a node is
            // created from the shared constructor; otherwise the existing node is reused. Its
            // measure policy, locals, key hash (the compound key folded to an int with
            // Long.hashCode) and materialized modifier are then written in that order. The node
            // stays open until a matching end(true) or endNodes call.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setPolicy;
            Updater.update(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.update(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter applyKeyHash = ComposeNodeKeys.applyKeyHash;
            Updater.runApply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.update(composer, setModifier, materialized);
            ColorConverter.screenDecoration(null, false, composer, 0, 3);
            // The content row fills the box, pads it by 48 and 28, and keeps a 40 gap between its
            // two panes.
            Modifier rowModifier = CoroutineBuilders.padding(fillMaxSize, 48, 28);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(40);
            VerticalAlignment top = Alignments.top;
            MeasurePolicy rowPolicy = Rows.rowPolicy(rowSpacing, top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier rowMaterialized = AppUi.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, rowPolicy);
            Updater.update(composer, setLocals, rowLocals);
            UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, rowMaterialized);
            // The row's width is split by weight between the info card (0.48) and the control
            // column (0.52). Example: with 1000 units left after padding and the 40 gap, the left
            // pane gets 480 and the right one gets 520. The check rejects a weight of zero or less
            // and the clamp caps it at Float.MAX_VALUE; with these constants neither changes
            // anything.
            float leftWeight = 0.48F;
            if (!(0.48F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            Modifier leftModifier = new WeightModifier(0.48F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            FillElement fillMaxHeight = SizeModifiers.fillMaxHeight;
            // Both panes also fill the row's height, so the info card and the control column are
            // as tall as the row.
            ResultCard(leftModifier.then(fillMaxHeight), composer, 0);
            if (!(0.52F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier rightModifier = new WeightModifier(0.52F > maxWeight ? maxWeight : 0.52F, true).then(fillMaxHeight);
            // The right pane is a column centred vertically and aligned to the start edge.
            // Everything from the heading down to the status card is placed in it, top to bottom.
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.center, Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnMaterialized = AppUi.materialize(composer, rightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, columnPolicy);
            Updater.update(composer, setLocals, columnLocals);
            UiHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, columnMaterialized);
            // The heading is upper-cased with Locale.ROOT, so the result does not depend on the
            // device locale, for example on the Turkish dotless i rule. The null check that
            // follows only asserts that the platform call returned a value.
            String heading = MiscHelpers.stringResource(2131755131, composer).toUpperCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            // The theme's caption style is copied with a letter spacing of 2.2 sp. ResultCard
            // builds its own heading style with the same call.
            TextStyle headingStyle = TextStyle.copyWith(((ThemeColors) composer.consume(LocalTheme.typography)).caption, 0L, 0L, null, null, TextUnits.sp(2.2), 0L, null, null, 16777087);
            TextComposable.text(heading, null, ColorPalette.onSurfaceMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 384, 0, 65530);
            float spacing = 8;
            // An 8-unit gap under the heading. The same spacing value is reused between chip rows
            // and between the chips in a row.
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, spacing));
            composer.startReplaceGroup(88225525);
            int rowIndex = 0;
            // Carriers are shown three per row
            for (Object chunk : Lists.chunked(CarrierSettingsUi.carriers, 3)) {
                // rowIndex counts rows for the spacer rule. The negative check trips only if the
                // count has wrapped past the int range. The throw null after
                // Lists.throwIndexOverflow makes that branch end even if the call were to return.
                int nextIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each chunk is a List of IspInfo. The cast relies on carriers holding nothing but
                // IspInfo entries.
                Iterable row = (List) chunk;
                composer.startReplaceGroup(88226877);
                // A spacer is added only before rows after the first, so n rows get n - 1 gaps;
                // the current six carriers give one gap between two rows. The spacer sits in its
                // own replace group, so the group layout stays the same whether or not it is
                // emitted.
                if (rowIndex > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.height(modifier, spacing));
                }
                composer.end(false);
                // Each chunk becomes its own row node with chips 8 apart. The node is closed by
                // the end(true) after the chip loop.
                MeasurePolicy chipRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), top, composer, 6);
                int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals chipRowLocals = composer.currentLocals();
                Modifier chipRowMaterialized = AppUi.materialize(composer, modifier);
                ComposeNodeKeys.companion.getClass();
                NodeFactory chipRowConstructor = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(chipRowConstructor);
                } else {
                    composer.useNode();
                }
                Updater.update(composer, ComposeNodeKeys.setPolicy, chipRowPolicy);
                Updater.update(composer, ComposeNodeKeys.setLocals, chipRowLocals);
                Updater.updateKeyHash(composer, chipRowKeyHash, ComposeNodeKeys.setKeyHash);
                Updater.runApply(composer, ComposeNodeKeys.applyKeyHash);
                Updater.update(composer, ComposeNodeKeys.setModifier, chipRowMaterialized);
                composer.startReplaceGroup(-1138565641);
                // Chips have no key of their own and are matched to their slots by position within
                // the row. If a different carrier lands at a position, composer.changed(carrier)
                // catches it when the click action is looked up.
                for (IspInfo carrier : (Iterable<IspInfo>) row) {
                    String label = carrier.label;
                    // A chip is marked selected when the view model's current carrier id equals
                    // this entry's id. Because the selected carrier is read here for each chip,
                    // choosing another carrier changes which chip matches on the next pass.
                    boolean selected = vm.selectedCarrier.current().equals(carrier.id);
                    composer.startReplaceGroup(2058741930);
                    // The click action is remembered per chip and rebuilt when vm is a new
                    // instance or the carrier entry differs. Each chip therefore keeps a stable
                    // callback, and CarrierChip can skip when nothing else changed. The single |
                    // makes both comparisons run on every pass, so both inputs are compared and
                    // recorded each time.
                    boolean clickChanged = composer.changedInstance(vm) | composer.changed(carrier);
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged || cachedClick == empty) {
                        cachedClick = new CarrierSelectAction(vm, 4, carrier);
                        composer.updateRememberedValue(cachedClick);
                    }
                    ActionCallback onClick = (ActionCallback) cachedClick;
                    composer.end(false);
                    // Chips are passed 0 as changed, so each CarrierChip works out its own change
                    // bits for label, selected and onClick.
                    CarrierChip(label, selected, onClick, composer, 0);
                }
                // end(false) closes the chip loop's replace group, and then end(true) closes this
                // chunk's row node. Swapping the two would end the wrong group.
                composer.end(false);
                composer.end(true);
                rowIndex = nextIndex;
            }
            composer.end(false);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 16));
            MutableState checking = vm.checking;
            // isChecking is read once, for the button. The status card reads the same checking
            // state again rather than reusing this local.
            boolean isChecking = (Boolean) checking.getValue();
            composer.startReplaceGroup(88247400);
            boolean vmChanged2 = composer.changedInstance(vm);
            Object cachedCheck = composer.rememberedValue();
            if (vmChanged2 || cachedCheck == empty) {
                // The check action is a reference to vm.runBlockCheck. It is remembered and
                // rebuilt only when vm is another instance, so the button's onCheck stays the same
                // object across passes and its changedInstance test reports no change.
                MethodReference runCheck = new MethodReference(0, vm, MainViewModel.class, "runBlockCheck", "runBlockCheck()V", 0, 3);
                composer.updateRememberedValue(runCheck);
                cachedCheck = runCheck;
            }
            MethodReference onCheck = (MethodReference) cachedCheck;
            composer.end(false);
            // changed is 48 here, which sets bits 16 and 32. CheckButton never tests focusTarget
            // itself, so it relies on these caller bits; bit 16 is part of its skip pattern of
            // 146.
            CheckButton(isChecking, focusTarget, (ActionCallback) onCheck, composer, 48);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 12));
            // The status card gets the checking flag and the current block status, and it draws
            // nothing while checking is true.
            ConnectionStatusCard((Boolean) checking.getValue(), (FlagState) vm.blockStatus.getValue(), composer, 0);
            // endNodes is given three true flags, one for each node still open here: the
            // right-hand column, the content row and the outer box.
            UiHelpers.endNodes(composer, true, true, true);
        }
        // When the composer returns a scope, the block stored on it reruns the page with the same
        // vm and changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedActionDispatcher(vm, changed, 1);
        }
    }

    /**
     * Draws the pill-shaped button that starts a check. It keeps its own focused flag. While
     * focused it scales to 1.02 and switches to accent colours. It ignores clicks while checking
     * is true, and during a check it shows a progress indicator in place of the idle icon.
     */
    public static final void CheckButton(boolean checking, FocusRequester focusTarget, ActionCallback onCheck,
                                         Composer composer, int changed) {
        composer.beginRestartGroup(946436095);
        // checking uses bits 4/2, onCheck uses 256/128, and bit 16 comes only from the caller. The
        // mask 0x93 keeps bits 1, 2, 16 and 128, so a result of 146 means both parameters are
        // unchanged and the caller set bit 16. Example: changed 48, checking unchanged (2) and
        // onCheck unchanged (128) give 178, and 178 & 0x93 = 146, so the body may be skipped.
        if (((changed | (composer.changedBoolean(checking) ? 4 : 2) | (composer.changedInstance(onCheck) ? 256 : 128)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-183214232);
            // The focused flag is a mutable state created once, starting false, and kept in the
            // slot for the life of this button. Focus changes write to it, and every colour,
            // border, elevation and scale choice below reads it.
            Object cachedFocused = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            if (cachedFocused == empty) {
                cachedFocused = ComposeUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFocused);
            }
            MutableState focused = (MutableState) cachedFocused;
            composer.end(false);
            // isFocused is used only to pick the scale target; the checks further down read the
            // state again directly.
            boolean isFocused = (Boolean) focused.getValue();
            float fullElevation = 1.0F;
            MutableState scale = Animations.animateFloat(isFocused ? 1.02F : 1.0F, null, "check", composer, 3072, 22);
            // Text and icon use onAccent while focused, because the background turns accent then;
            // otherwise they use onSurface on the surface colour.
            long contentColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.onAccent : ColorPalette.onSurface;
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(-183206001);
            // The layer block is rebuilt only when the animated state object itself changes, not
            // when its value moves, so the same block keeps reading the latest scale.
            boolean scaleChanged = composer.changed(scale);
            Object cachedLayer = composer.rememberedValue();
            if (scaleChanged || cachedLayer == empty) {
                cachedLayer = new ScaleLayer(scale, 1);
                composer.updateRememberedValue(cachedLayer);
            }
            ActionCallback layerBlock = (ActionCallback) cachedLayer;
            composer.end(false);
            // Modifier order: full width, scale layer, height 52, pill clip, elevation,
            // background, border, focus requester, focus listener, then clickable. Clipping before
            // the background keeps the fill inside the pill. Putting the layer first makes the
            // scale cover everything chained after it.
            Modifier sized = SizeModifiers.height(ColorConverter.withLayer(fullWidth, layerBlock), 52);
            Shape shape = Shapes.pill;
            Modifier background = BackgroundModifiers.background(
                    ColorConverter.withElevation(ChannelProjection.clip(sized, shape), !((Boolean) focused.getValue()).booleanValue() ? 0.0F : fullElevation, false, 6),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.surface, AppUi.rectangle);
            // A focused button gets a 3-wide accent border; an unfocused one gets a 1-wide outline
            // border. The stroke is built first and then split into its width and brush for the
            // border modifier.
            BorderStroke stroke = ChannelProjection.borderStroke(((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush strokeBrush = stroke.brush;
            // Attaching focusTarget here is what lets the page's launched effect move focus onto
            // this button.
            Modifier bordered = CoroutineBuilders.focusRequest(ListRenderer.border(background, stroke.width, strokeBrush, shape), focusTarget);
            composer.startReplaceGroup(-183194208);
            Object cachedFocusChange = composer.rememberedValue();
            // The focus callback is built once, around the same focused state. That state object
            // never changes for this slot, so there is no key to rebuild on.
            if (cachedFocusChange == empty) {
                cachedFocusChange = new EmailCallback(8, focused);
                composer.updateRememberedValue(cachedFocusChange);
            }
            Function1 onFocusChanged = (Function1) cachedFocusChange;
            composer.end(false);
            // Clicks are enabled only while checking is false, so a second check cannot be started
            // from this button while one is running. onCheck is passed through as the click
            // action.
            Modifier clickableCard = BundleUtils.clickable(BackgroundModifiers.onFocusChanged(bordered, onFocusChanged), !checking, null, onCheck, 14);
            // The content row centres the icon and the text both horizontally and vertically.
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.center, Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, clickableCard);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, ComposeNodeKeys.setPolicy, rowPolicy);
            Updater.update(composer, ComposeNodeKeys.setLocals, locals);
            Updater.updateKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.runApply(composer, ComposeNodeKeys.applyKeyHash);
            Updater.update(composer, ComposeNodeKeys.setModifier, materialized);
            // Each branch has its own replace-group key, so switching between checking and idle
            // replaces the content instead of reusing the other branch's slots. While checking, a
            // 20-sized progress indicator in onAccent or accent precedes the text; when idle, the
            // 20-sized idle icon in contentColor does.
            if (checking) {
                composer.startReplaceGroup(-1504575615);
                BarDefaults.Indicator(SizeModifiers.size(modifier, 20), ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.onAccent : ColorPalette.accent, 2, 0L, 0, composer, 390, 24);
                String text = UiHelpers.spacerThenString(modifier, 12, composer, 2131755123, composer);
                TextStyle style = ((ThemeColors) composer.consume(LocalTheme.typography)).title;
                TextComposable.text(text, null, contentColor, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1504193881);
                IconPainter.icon(PackedFloats.idleIcon(), null, SizeModifiers.size(modifier, 20), contentColor, composer, 432);
                String text = UiHelpers.spacerThenString(modifier, 10, composer, 2131755122, composer);
                TextStyle style = ((ThemeColors) composer.consume(LocalTheme.typography)).title;
                TextComposable.text(text, null, contentColor, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all three arguments and the caller's changed bits, so the
            // button can be recomposed without its parent.
            scope.updateBlock = new CheckButtonRestart(checking, focusTarget, onCheck, changed);
        }
    }

    /**
     * Draws one status entry: a coloured dot, then a title and subtitle that take the remaining
     * width, then a badge text in the same colour at the end, plus a note when the item is
     * flagged. The colour and badge text both come from item.state.
     */
    public static final void StatusItemRow(StatusItemState item, Composer composer, int changed) {
        composer.beginRestartGroup(1595218104);
        // Only item is tracked (4 changed, 2 unchanged). An item equal to last time with changed 0
        // gives 2 & 3 = 2, which allows a skip.
        if (((changed | (composer.changed(item) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Maps the state's ordinal to a colour and a badge string: 0 gets the success colour,
            // 1 gets the class's BackgroundColor, 2 gets the error colour, and 3 and 4 both get
            // onSurfaceVariant with different strings. Each case runs in its own replace group.
            // Any other ordinal throws UnmatchedBranchException, so a new state constant needs a
            // case here.
            Pair badge = switch (item.state.ordinal()) {
                case 0 -> {
                    composer.startReplaceGroup(-461948203);
                    long success = ColorPalette.success;
                    ColorValue color = new ColorValue(success);
                    String text = MiscHelpers.stringResource(2131755127, composer);
                    Pair value = new Pair(color, text);
                    composer.end(false);
                    yield value;
                }
                case 1 -> {
                    composer.startReplaceGroup(-461944911);
                    ColorValue color = new ColorValue(CarrierSettingsUi.BackgroundColor);
                    String text = MiscHelpers.stringResource(2131755124, composer);
                    Pair value = new Pair(color, text);
                    composer.end(false);
                    yield value;
                }
                case 2 -> {
                    composer.startReplaceGroup(-461941937);
                    long error = ColorPalette.error;
                    ColorValue color = new ColorValue(error);
                    String text = MiscHelpers.stringResource(2131755125, composer);
                    Pair value = new Pair(color, text);
                    composer.end(false);
                    yield value;
                }
                case 3 -> {
                    composer.startReplaceGroup(-461938786);
                    long secondary = ColorPalette.onSurfaceVariant;
                    ColorValue color = new ColorValue(secondary);
                    String text = MiscHelpers.stringResource(2131755129, composer);
                    Pair value = new Pair(color, text);
                    composer.end(false);
                    yield value;
                }
                case 4 -> {
                    composer.startReplaceGroup(-461935237);
                    long secondary = ColorPalette.onSurfaceVariant;
                    ColorValue color = new ColorValue(secondary);
                    String text = MiscHelpers.stringResource(2131755126, composer);
                    Pair value = new Pair(color, text);
                    composer.end(false);
                    yield value;
                }
                default -> {
                    composer.startReplaceGroup(-461949553);
                    composer.end(false);
                    throw new UnmatchedBranchException();
                }
            };
            // The colour travels through the Pair wrapped in ColorValue and is unwrapped here. The
            // same badgeColor is used for the dot and for the badge text.
            long badgeColor = ((ColorValue) badge.getFirst()).value;
            String badgeText = (String) badge.getSecond();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, modifier);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setPolicy;
            Updater.update(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.update(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter applyKeyHash = ComposeNodeKeys.applyKeyHash;
            Updater.runApply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.update(composer, setModifier, materialized);
            // A 9-sized, pill-clipped dot in the badge colour, followed by a 12 gap.
            Boxes.box(BackgroundModifiers.background(ChannelProjection.clip(SizeModifiers.size(modifier, 9), Shapes.pill), badgeColor, AppUi.rectangle), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, 12));
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the title column all the width not taken by the dot, the gap and the
            // badge column, which pushes the badge column to the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy columnPolicy = Columns.columnPolicy(top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnMaterialized = AppUi.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, columnPolicy);
            Updater.update(composer, setLocals, columnLocals);
            UiHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, columnMaterialized);
            LocalKey typography = LocalTheme.typography;
            TextStyle titleStyle = ((ThemeColors) composer.consume(typography)).titleSmall;
            FontWeight semiBold = FontWeights.semiBold;
            long titleColor = ColorPalette.onSurface;
            // The title is drawn semi-bold in onSurface with the titleSmall style; the subtitle
            // goes below it in onSurfaceMuted with bodySmall.
            TextComposable.text(item.title, null, titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 196992, 3072, 57306);
            TextStyle subtitleStyle = ((ThemeColors) composer.consume(typography)).bodySmall;
            long subtitleColor = ColorPalette.onSurfaceMuted;
            TextComposable.text(item.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 384, 3072, 57338);
            // Closes the title column before the badge column opens as the row's next child.
            composer.end(true);
            // The badge column aligns its texts to the end edge.
            MeasurePolicy endColumnPolicy = Columns.columnPolicy(top, Alignments.end, composer, 48);
            int endKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals endLocals = composer.currentLocals();
            Modifier endMaterialized = AppUi.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, endColumnPolicy);
            Updater.update(composer, setLocals, endLocals);
            UiHelpers.applyKeyHash(endKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, endMaterialized);
            // The badge text reuses badgeColor and is drawn semi-bold in the label style.
            TextComposable.text(badgeText, null, badgeColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typography)).label, composer, 196608, 0, 65498);
            composer.startReplaceGroup(-1768019905);
            // The flagged note sits inside a replace group opened just before the check, so rows
            // with and without it keep the same group layout. It is drawn in the success colour.
            if (item.flagged) {
                String note = MiscHelpers.stringResource(2131755128, composer);
                TextStyle noteStyle = ((ThemeColors) composer.consume(typography)).bodySmall;
                TextComposable.text(note, null, ColorPalette.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 65530);
            }
            // The flags match what is still open: false for the note's replace group, then true
            // for the badge column and true for the row.
            UiHelpers.endNodes(composer, false, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the item and the changed bits, so this row can be rerun on
            // its own.
            scope.updateBlock = new DeviceStatsUpdate(changed, 1, item);
        }
    }

    /**
     * Draws a label-over-value pair next to an accent dot. ResultCard uses it for its two info
     * lines.
     */
    public static final void KeyValueRow(String label, String value, Composer composer, int changed) {
        composer.beginRestartGroup(-943379609);
        // label uses bits 4/2 and value uses 32/16. The mask 0x13 keeps bits 1, 2 and 16, and a
        // result of 18 means both strings are unchanged. Example: called with 0 and both strings
        // equal to last time, dirty is 0|2|16 = 18 and 18 & 0x13 = 18, so the row may be skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, modifier);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setPolicy;
            Updater.update(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.update(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter applyKeyHash = ComposeNodeKeys.applyKeyHash;
            Updater.runApply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.update(composer, setModifier, materialized);
            // The accent dot is 8, one unit smaller than StatusItemRow's 9 badge dot, and it is
            // followed by the same 12 gap.
            Boxes.box(BackgroundModifiers.background(ChannelProjection.clip(SizeModifiers.size(modifier, 8), Shapes.pill), ColorPalette.accent, AppUi.rectangle), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, 12));
            // Unlike StatusItemRow, this text column has no weight, so it takes only the width its
            // texts need.
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnMaterialized = AppUi.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, columnPolicy);
            Updater.update(composer, setLocals, columnLocals);
            UiHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, columnMaterialized);
            LocalKey typography = LocalTheme.typography;
            TextStyle labelStyle = ((ThemeColors) composer.consume(typography)).titleSmall;
            FontWeight semiBold = FontWeights.semiBold;
            // dirty & 0xe forwards label's change bits to the text call in its first-parameter
            // slot, so the text can skip when the label is the same.
            TextComposable.text(label, null, ColorPalette.onSurface, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe | 0x30180, 0, 65498);
            TextStyle valueStyle = ((ThemeColors) composer.consume(typography)).bodySmall;
            // dirty >> 3 & 0xe moves value's bits from the 16/32 slot down to the 2/4 slot.
            // Example: a changed value sets 32, and 32 >> 3 = 4, which the text call reads as its
            // first parameter having changed.
            TextComposable.text(value, null, ColorPalette.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe | 0x180, 0,
                    65530);
            // The two end(true) calls close the text column and then the row, in that order.
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringPairRestart(changed, 1, label, value);
        }
    }

    /**
     * Draws a pill-shaped chip with the carrier label. Like CheckButton, it keeps its own focused
     * flag. Focus scales the chip to 1.06 and switches its border; selected switches its fill and
     * text colour.
     */
    public static final void CarrierChip(String label, boolean selected, ActionCallback onClick, Composer composer,
                                         int changed) {
        composer.beginRestartGroup(1405086636);
        // label uses bits 4/2, selected 32/16 and onClick 256/128. A skip needs 146 under the mask
        // 0x93, meaning all three are unchanged and bit 1 is clear. Example: the page passes
        // changed 0, so if all three match the last pass, dirty is 2|16|128 = 146.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(656470400);
            Object cachedFocused = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            if (cachedFocused == empty) {
                cachedFocused = ComposeUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFocused);
            }
            MutableState focused = (MutableState) cachedFocused;
            composer.end(false);
            // The scale target is 1.06 when focused and 1.0 otherwise, a little larger than the
            // check button's 1.02.
            MutableState scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F, null, "chip", composer, 3072, 22);
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.typography)).label;
            // Text colour follows selected only, not focus; focus is shown by the border,
            // elevation and scale.
            long textColor = selected ? ColorPalette.onSelected : ColorPalette.onSurface;
            FontWeight medium = FontWeights.medium;
            Modifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(656483591);
            boolean scaleChanged = composer.changed(scale);
            Object cachedLayer = composer.rememberedValue();
            if (scaleChanged || cachedLayer == empty) {
                cachedLayer = new ScaleLayer(scale, 0);
                composer.updateRememberedValue(cachedLayer);
            }
            ActionCallback layerBlock = (ActionCallback) cachedLayer;
            composer.end(false);
            Modifier scaled = ColorConverter.withLayer(modifier, layerBlock);
            Shape shape = Shapes.pill;
            // Elevation is 1 when focused and 0 otherwise. The fill is selectedSurface for the
            // selected chip and surface for the others.
            Modifier background = BackgroundModifiers.background(
                    ColorConverter.withElevation(ChannelProjection.clip(scaled, shape), ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F, false, 6),
                    selected ? ColorPalette.selectedSurface : ColorPalette.surface, AppUi.rectangle);
            BorderStroke stroke = ChannelProjection.borderStroke(((Boolean) focused.getValue()).booleanValue() ? 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline);
            Brush strokeBrush = stroke.brush;
            // Unlike CheckButton, the chip's modifier has no focus requester, so the page's focus
            // effect never targets a chip.
            Modifier bordered = ListRenderer.border(background, stroke.width, strokeBrush, shape);
            composer.startReplaceGroup(656494840);
            Object cachedFocusChange = composer.rememberedValue();
            if (cachedFocusChange == empty) {
                cachedFocusChange = new EmailCallback(9, focused);
                composer.updateRememberedValue(cachedFocusChange);
            }
            Function1 onFocusChanged = (Function1) cachedFocusChange;
            composer.end(false);
            // The chip is the text node itself. Its modifier adds the focus listener, click
            // handling with onClick, and 14 and 8 padding inside the border. dirty & 0xe passes
            // label's change bits on to the text.
            TextComposable.text(label, CoroutineBuilders.padding(BundleUtils.clickable(BackgroundModifiers.onFocusChanged(bordered, onFocusChanged), false, null, onClick, 15), 14, 8), textColor, 0L, medium, null, 0L, null, 0L, 0, false, 1,
                    0, style, composer, dirty & 0xe | 0x30000, 3072, 57304);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps label, selected, onClick and the changed bits.
            scope.updateBlock = new ChipRestart(label, selected, onClick, changed, 0);
        }
    }

    /**
     * Draws the left info pane inside cardModifier: a row with an icon and an upper-cased heading,
     * a headline, a description, and two KeyValueRow lines. It reads no view-model state, so the
     * modifier is its only input.
     */
    public static final void ResultCard(Modifier cardModifier, Composer composer, int changed) {
        composer.beginRestartGroup(1143674118);
        // Only cardModifier is tracked (4 changed, 2 unchanged). The page passes 0, so an equal
        // modifier gives 2 & 3 = 2 and the card may be skipped.
        if (((changed | (composer.changed(cardModifier) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card column centres its content vertically inside cardModifier, to which the
            // page gives the 0.48 weight and full height.
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.center, Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, cardModifier);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setPolicy;
            Updater.update(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.update(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter applyKeyHash = ComposeNodeKeys.applyKeyHash;
            Updater.runApply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.update(composer, setModifier, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier rowMaterialized = AppUi.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, rowPolicy);
            Updater.update(composer, setLocals, rowLocals);
            UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, rowMaterialized);
            Modifier iconSize = SizeModifiers.size(modifier, 40);
            float iconGap = 12;
            // The icon box is 40 with corners rounded by 12. iconGap is reused for the gap after
            // the box, so changing it moves both together.
            Modifier iconClip = ChannelProjection.clip(iconSize, Shapes.rounded(iconGap));
            long accent = ColorPalette.accent;
            // Accent at 0.14 alpha sits behind a 22-sized accent icon centred in the box.
            Modifier iconBackground = BackgroundModifiers.background(iconClip, ColorValue.withAlpha(0.14F, accent), AppUi.rectangle);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentLocals();
            Modifier boxMaterialized = AppUi.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, boxPolicy);
            Updater.update(composer, setLocals, boxLocals);
            UiHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, boxMaterialized);
            IconPainter.icon(ComposeUtils.headerIcon(), null, SizeModifiers.size(modifier, 22), accent, composer, 3504);
            // Closes the icon box. The end(true) after the heading closes the header row, and the
            // last end(true) closes the card column.
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, iconGap));
            // Same Locale.ROOT upper-casing and 2.2 sp caption spacing as the page heading, but
            // drawn in accent.
            String heading = MiscHelpers.stringResource(2131755132, composer).toUpperCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            LocalKey typography = LocalTheme.typography;
            TextComposable.text(heading, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copyWith(((ThemeColors) composer.consume(typography)).caption, 0L, 0L, null, null, TextUnits.sp(2.2), 0L, null, null, 16777087), composer, 384, 0,
                    65530);
            composer.end(true);
            TextComposable.text(ComposeOutlines.spacedLabel(modifier, 14, composer, 2131755153, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.withColor(((ThemeColors) composer.consume(typography)).headline, ColorPalette.title, null, null, 33554430), composer, 0, 0, 65534);
            float smallGap = 10;
            String description = ComposeOutlines.spacedLabel(modifier, smallGap, composer, 2131755121, composer);
            TextStyle bodyStyle = ((ThemeColors) composer.consume(typography)).body;
            // The description uses onSurfaceVariant and the body style, and a 16 gap follows it
            // before the two info rows.
            TextComposable.text(description, null, ColorPalette.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 16));
            // Both rows are passed 0, so each KeyValueRow runs its own change check on its
            // strings.
            KeyValueRow(MiscHelpers.stringResource(2131755134, composer), MiscHelpers.stringResource(2131755133, composer), composer, 0);
            KeyValueRow(ComposeOutlines.spacedLabel(modifier, smallGap, composer, 2131755136, composer), MiscHelpers.stringResource(2131755135, composer), composer, 0);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the card with the same modifier and changed bits.
            scope.updateBlock = new ComposeLambda2(cardModifier, changed, 0);
        }
    }

    /**
     * Draws the result card below the check button and nothing while checking. Otherwise it shows
     * an icon, title and message chosen from status, or idle texts when status is null. Below
     * these come up to four StatusItemRow entries with a remainder line, and a count line when
     * status.count is above zero.
     */
    public static final void ConnectionStatusCard(boolean checking, FlagState status, Composer composer, int changed) {
        composer.beginRestartGroup(-1599093516);
        // checking uses bits 4/2 and status 32/16; the mask 0x13 and the value 18 mean both are
        // unchanged. Example: the same flag and the same status instance with changed 0 give 2|16
        // = 18, so the card may be skipped.
        if ((((composer.changedBoolean(checking) ? 4 : 2) | changed | (composer.changedInstance(status) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Nothing is shown while a check is running
            if (checking) {
                // The early return still ends the restart group and registers a restart block, so
                // when checking turns false the card can be redrawn with the new values. No other
                // group has been opened yet on this path.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ComposeCallbackLambda(checking, status, changed, 0);
                    return;
                }
                return;
            }
            // Two replace groups open here. The null branch closes both at once. The non-null
            // branch closes the inner one straight away, opens one group per status case, and
            // closes the outer one after the switch. Either way both are closed before the card
            // layout starts.
            composer.startReplaceGroup(-538625933);
            composer.startReplaceGroup(-1783000734);
            KeySeekVol content;
            // With no status yet, the card shows the idle icon in onSurfaceVariant with a fixed
            // title and message.
            if (status == null) {
                ImageVector icon = PackedFloats.idleIcon();
                long color = ColorPalette.onSurfaceVariant;
                String title = MiscHelpers.stringResource(2131755148, composer);
                String message = MiscHelpers.stringResource(2131755147, composer);
                content = new KeySeekVol(icon, color, title, message);
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
                List items = status.items;
                // anyFlagged becomes true when at least one item is flagged, and the scan stops at
                // the first such item. An empty list leaves it false. Cases 1 and 2 use it to
                // choose between two messages.
                boolean anyFlagged = false;
                for (Object entry : items) {
                    if (((StatusItemState) entry).flagged) {
                        anyFlagged = true;
                        break;
                    }
                }
                // Maps status.state's ordinal to an icon, colour, title and message. 0 and 3 use
                // the success colour, 1 and 5 the warning colour, and 2 and 4 the error colour.
                // Any other ordinal throws UnmatchedBranchException.
                content = switch (status.state.ordinal()) {
                    case 0 -> {
                        composer.startReplaceGroup(-1782989842);
                        ImageVector icon = ColorConverter.successIcon();
                        long success = ColorPalette.success;
                        String title = MiscHelpers.stringResource(2131755152, composer);
                        String detail = status.detail;
                        // Case 0 shows status.detail when it has text and falls back to a fixed
                        // message when it is blank.
                        String message = StringUtil.isBlank(detail) ? MiscHelpers.stringResource(2131755151, composer) : detail;
                        KeySeekVol value = new KeySeekVol(icon, success, title, message);
                        composer.end(false);
                        yield value;
                    }
                    case 1 -> {
                        composer.startReplaceGroup(-1782972036);
                        ImageVector icon = CommonUi.warningIcon();
                        String title = MiscHelpers.stringResource(2131755141, composer);
                        String message = MiscHelpers.stringResource(anyFlagged ? 2131755140 : 2131755139, composer);
                        long warning = CarrierSettingsUi.BackgroundColor;
                        KeySeekVol value = new KeySeekVol(icon, warning, title, message);
                        composer.end(false);
                        yield value;
                    }
                    case 2 -> {
                        composer.startReplaceGroup(-1782962718);
                        // The icon is built on first use and cached in ShieldIcons.gppBad, so
                        // later passes skip building the path. The path is drawn on a 24 by 24
                        // viewport with a solid fill.
                        ImageVector gppBad = ShieldIcons.gppBad;
                        if (gppBad == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.GppBad", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ColorTokens.defaultFillType;
                            long black = ColorValue.black;
                            SolidColor fill = new SolidColor(black);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(12.0F, 2.0F);
                            path.lineTo(4.0F, 5.0F);
                            path.verticalLineToRelative(6.09F);
                            path.curveToRelative(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                            path.curveToRelative(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                            path.verticalLineTo(5.0F);
                            path.lineTo(12.0F, 2.0F);
                            path.close();
                            path.moveTo(15.5F, 14.09F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(12.0F, 13.42F);
                            path.lineTo(9.91F, 15.5F);
                            path.lineTo(8.5F, 14.09F);
                            path.lineTo(10.59F, 12.0F);
                            path.lineTo(8.5F, 9.91F);
                            path.lineTo(9.91F, 8.5F);
                            path.lineTo(12.0F, 10.59F);
                            path.lineToRelative(2.09F, -2.09F);
                            path.lineToRelative(1.41F, 1.41F);
                            UiHelpers.twoLinesAndClose(path, 13.42F, 12.0F, 15.5F, 14.09F);
                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                            gppBad = builder.build();
                            ShieldIcons.gppBad = gppBad;
                        }
                        long error = ColorPalette.error;
                        String title = MiscHelpers.stringResource(2131755144, composer);
                        String message = MiscHelpers.stringResource(anyFlagged ? 2131755143 : 2131755142, composer);
                        KeySeekVol value = new KeySeekVol(gppBad, error, title, message);
                        composer.end(false);
                        yield value;
                    }
                    case 3 -> {
                        composer.startReplaceGroup(-1782980827);
                        ImageVector icon = ColorConverter.successIcon();
                        long success = ColorPalette.success;
                        String title = MiscHelpers.stringResource(2131755146, composer);
                        String message = MiscHelpers.stringResource(2131755145, composer);
                        KeySeekVol value = new KeySeekVol(icon, success, title, message);
                        composer.end(false);
                        yield value;
                    }
                    case 4 -> {
                        composer.startReplaceGroup(-1782953049);
                        // The same lazy build-and-cache as case 2, stored in WifiIcons.wifiOff.
                        ImageVector wifiOff = WifiIcons.wifiOff;
                        if (wifiOff == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ColorTokens.defaultFillType;
                            long black = ColorValue.black;
                            SolidColor fill = new SolidColor(black);
                            PathBuilder path = UiHelpers.pathFrom(22.99F, 9.0F);
                            path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                            path.lineToRelative(2.52F, 2.52F);
                            path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                            path.lineToRelative(2.0F, -2.0F);
                            path.close();
                            path.moveTo(18.99F, 13.0F);
                            path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                            path.lineToRelative(3.53F, 3.53F);
                            path.lineToRelative(0.96F, -0.97F);
                            path.close();
                            path.moveTo(2.0F, 3.05F);
                            path.lineTo(5.07F, 6.1F);
                            path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                            path.lineToRelative(1.99F, 2.0F);
                            path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                            path.lineToRelative(2.24F, 2.24F);
                            path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                            path.verticalLineToRelative(0.01F);
                            path.lineTo(6.99F, 15.0F);
                            path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                            path.lineTo(18.98F, 20.0F);
                            path.lineToRelative(1.27F, -1.26F);
                            UiHelpers.twoLinesAndClose(path, 3.29F, 1.79F, 2.0F, 3.05F);
                            path.moveTo(9.0F, 17.0F);
                            path.lineToRelative(3.0F, 3.0F);
                            path.lineToRelative(3.0F, -3.0F);
                            path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, 0, fill);
                            wifiOff = builder.build();
                            WifiIcons.wifiOff = wifiOff;
                        }
                        long error = ColorPalette.error;
                        String title = MiscHelpers.stringResource(2131755150, composer);
                        String message = MiscHelpers.stringResource(2131755149, composer);
                        KeySeekVol value = new KeySeekVol(wifiOff, error, title, message);
                        composer.end(false);
                        yield value;
                    }
                    case 5 -> {
                        composer.startReplaceGroup(-1782945410);
                        ImageVector icon = CommonUi.warningIcon();
                        String title = MiscHelpers.stringResource(2131755138, composer);
                        String message = MiscHelpers.stringResource(2131755137, composer);
                        long warning = CarrierSettingsUi.BackgroundColor;
                        KeySeekVol value = new KeySeekVol(icon, warning, title, message);
                        composer.end(false);
                        yield value;
                    }
                    default -> {
                        composer.startReplaceGroup(-1782990509);
                        composer.end(false);
                        throw new UnmatchedBranchException();
                    }
                };
                // Closes the outer group opened before the null check.
                composer.end(false);
            }
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Shape cardShape = Shapes.medium;
            Modifier clipped = ChannelProjection.clip(fullWidth, cardShape);
            long cardColor = ColorPalette.cardBackground;
            Shape rectangle = AppUi.rectangle;
            Modifier background = BackgroundModifiers.background(clipped, cardColor, rectangle);
            // statusColor drives the card's 1-wide border at 0.35 alpha and the icon box fill at
            // 0.16 alpha, so each state tints the whole card.
            long statusColor = content.color;
            BorderStroke stroke = ChannelProjection.borderStroke(1, ColorValue.withAlpha(0.35F, statusColor));
            Brush strokeBrush = stroke.brush;
            // The card fills the width, clips to the medium shape, and pads its content by 18
            // inside the border.
            Modifier cardModifier = CoroutineBuilders.paddingAll(ListRenderer.border(background, stroke.width, strokeBrush, cardShape), 18);
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = AppUi.materialize(composer, cardModifier);
            ComposeNodeKeys.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setPolicy;
            Updater.update(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.update(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter applyKeyHash = ComposeNodeKeys.applyKeyHash;
            Updater.runApply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.update(composer, setModifier, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier rowMaterialized = AppUi.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, rowPolicy);
            Updater.update(composer, setLocals, rowLocals);
            UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, rowMaterialized);
            // A 38-sized icon box with corners rounded by 11. The icon inside is 22 and drawn in
            // content.color.
            Modifier iconBackground = BackgroundModifiers.background(ChannelProjection.clip(SizeModifiers.size(modifier, 38), Shapes.rounded(11)), ColorValue.withAlpha(0.16F, statusColor), rectangle);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentLocals();
            Modifier boxMaterialized = AppUi.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, boxPolicy);
            Updater.update(composer, setLocals, boxLocals);
            UiHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.update(composer, setModifier, boxMaterialized);
            Modifier iconSize = SizeModifiers.size(modifier, 22);
            IconPainter.icon(content.icon, null, iconSize, content.color, composer, 432);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, 14));
            LocalKey typography = LocalTheme.typography;
            TextStyle titleStyle = ((ThemeColors) composer.consume(typography)).title;
            FontWeight semiBold = FontWeights.semiBold;
            long titleColor = ColorPalette.onSurface;
            // The title sits in the header row beside the icon. The row closes right after it, and
            // the message goes below the row after an 8 gap.
            TextComposable.text(content.title, null, titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498);
            composer.end(true);
            TextStyle messageStyle = ((ThemeColors) UiHelpers.spacerThenConsume(modifier, 8, composer, typography)).bodySmall;
            long messageColor = ColorPalette.onSurfaceVariant;
            TextComposable.text(content.message, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 384, 0, 65530);
            List shownItems;
            // shownItems is null when there is no status or its item list is empty, and in both
            // cases the list section and its leading spacer are skipped.
            if (status == null || (shownItems = status.items).isEmpty()) {
                shownItems = null;
            }
            composer.startReplaceGroup(-357203032);
            if (shownItems != null) {
                SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 12));
                composer.startReplaceGroup(-357200386);
                // At most four items are listed
                Iterator iterator = Lists.take(shownItems, 4).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    StatusItemState item = (StatusItemState) next;
                    composer.startReplaceGroup(-357199094);
                    // A 7 gap goes before every item row except the first. It sits in its own
                    // replace group, so the group layout is the same for every index.
                    if (index > 0) {
                        SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 7));
                    }
                    composer.end(false);
                    StatusItemRow(item, composer, 0);
                    index = nextIndex;
                }
                composer.end(false);
                composer.startReplaceGroup(-357195757);
                // When there are more than four items, the remaining count is formatted into a
                // trailing line. Example: 7 items show 4 rows and pass 7 - 4 = 3 to the format
                // string.
                if (shownItems.size() > 4) {
                    SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 6));
                    String more = MiscHelpers.stringResourceFormat(2131755130, new Object[]{shownItems.size() - 4}, composer);
                    TextStyle moreStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).bodySmall;
                    TextComposable.text(more, null, ColorPalette.onSurfaceMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, moreStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-357185064);
            // The count line appears only when there is a status and its count is above zero. It
            // is formatted with that count and drawn in the class's BackgroundColor.
            if (status != null) {
                composer.startReplaceGroup(-357184361);
                int count = status.count;
                if (count > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 6));
                    String countText = MiscHelpers.stringResourceFormat(2131755120, new Object[]{count}, composer);
                    TextStyle countStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).bodySmall;
                    TextComposable.text(countText, null, CarrierSettingsUi.BackgroundColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
            }
            composer.end(false);
            // Closes the card column; the header row and the icon box were closed earlier.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart block passes 1 as its last argument, where the early-return block
            // passes 0; both carry the same checking flag, status and changed bits.
            scope.updateBlock = new ComposeCallbackLambda(checking, status, changed, 1);
        }
    }
}
