/*
 * Builds the focusable cards, rows, buttons, dialogs and screen frames of a key-driven settings
 * interface, each as a static function that drives a Composer directly. Each composable that does
 * its own work opens a restart group and packs a 3-bit change slot per argument into an int. It
 * skips its body when every slot says "same" and the composer is skipping; otherwise it emits
 * layout nodes and hands the restart scope a block holding its arguments. The list-style builders
 * resolve their defaults and pass a content lambda to SelectableRow, which owns focus, scaling,
 * fading, click recording and focus return through the shared static fields clickedRow and
 * returnRow. Dialogs put their content in drawCard, and full screens go through ScreenScaffold,
 * which lays out a LabeledCard and a KeyValueList footer. The lowercase functions near the end
 * forward to these under other names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All members are static, so callers reach everything through the class name.
 */
public abstract class UiComponents {
    /**
     * Fill behind a focused ActionButton and a focused SelectableRow. It is converted from its
     * packed hex form once, when the class loads, so every recomposition reuses the same long.
     */
    public static final long highlightColor = ColorConverter.fromHex(3944618514L);
    /**
     * Rounded shape of radius 12 that SelectableRow passes to both clip and border, so the focus
     * fill and the 2-unit outline follow the same corners.
     */
    public static final Shape defaultPadding = Shapes.rounded(12);
    public static final StaticLocal captionStyle;
    /**
     * ScreenScaffold reads this local and compares it by reference with LayoutMode.Side. A match
     * selects the single stacked column, and any other value selects the two-pane layout.
     */
    public static final StaticLocal layoutMode;

    static {
        // Both locals are created here, after the constant fields above. Each is built from a
        // DefaultValueLambda, and the two lambdas differ only by their int argument, which
        // supplies that local's default.
        DefaultValueLambda captionDefault = new DefaultValueLambda(9);
        captionStyle = new StaticLocal(captionDefault);
        DefaultValueLambda layoutModeDefault = new DefaultValueLambda(11);
        layoutMode = new StaticLocal(layoutModeDefault);
    }

    /**
     * Shows a modal card: a full-screen scrim Box that closes through onClick, holding one Column
     * panel with a horizontal gradient, a rounded border and 26 by 22 padding, into which content
     * is composed. elevation serves only as the upper bound passed to widthIn. ConfirmDialog
     * passes 520 and TextInputDialog 620, and the panel stretches until that cap stops it.
     */
    public static final void drawCard(ActionCallback onClick, float elevation, ComposableFunction content, Composer composer,
            int flags) {
        // The integer key identifies this function's restart group. The matching endRestartGroup
        // runs after both the skip path and the compose path.
        composer.startRestartGroup(1626364215);
        int changed;
        // Each argument owns a 3-bit slot starting at bit 1: onClick 0xe, elevation 0x70, content
        // 0x380. When the caller left a slot empty, the composer compares the argument itself and
        // writes 2 (same) or 4 (different), shifted into that slot. A caller that fills the slot,
        // as ConfirmDialog does with 438 = 6 + 48 + 384, spares these comparisons.
        if ((flags & 6) == 0) {
            changed = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedFloat(elevation) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the low "same" bit of each slot, and 146 = 2 + 16 + 128 means
        // all three matched with bit 0 clear. With ConfirmDialog's 438, 438 & 0x93 = 146, so a
        // skipping composer keeps the previous card. A "different" value, such as 256 for content,
        // leaves its "same" bit unset and the body runs.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting left by 3 moves every slot up one place. onClick's slot lands in
            // backHandler's second slot, taken with 0x70, because onClick is backHandler's second
            // argument. For example, onClick changed gives 4, shifted it is 32, and 32 & 0x70 =
            // 32.
            int shifted = changed << 3;
            // The back key goes to the same onClick that the scrim's close handler receives, so
            // both routes dismiss the card through one callback.
            ColorConverter.backHandler(false, onClick, composer, shifted & 0x70, 1);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The scrim fills the whole screen with a fixed colour over a rectangle and wraps
            // withCloseHandler around it. The Box policy that follows places the panel at the
            // dialog alignment.
            Modifier scrim = TvComponents.withCloseHandler(BackgroundModifiers.background(SizeModifiers.fillMaxSize,
                    ColorConverter.fromInt(1929775632), UiHelpers.rectangle), onClick);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.dialogAlignment, false);
            // Emit the full-screen scrim node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // The key hash, current locals and materialized modifier are gathered first, then
            // written onto the node by the setters after startReusableNode.
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, scrim);
            NodeFactory factory = ComposeNodeKeys.constructor;
            // A new node is built from the shared factory only while the composer is inserting. On
            // later runs useNode attaches to the node already in this position, and the setters
            // refresh its measure policy, locals, key hash and modifier. The node stays open until
            // a matching endReplaceableGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter keyHashApplier = ComposeNodeKeys.keyHashApplier;
            Updater.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            // Modifiers apply in order: horizontal padding 16 first, then widthIn with a lower
            // bound of 0 and elevation as the upper bound, then fillMaxWidth(1.0F). The panel
            // therefore grows towards full width but stops at the elevation cap, for instance 520
            // in ConfirmDialog.
            Modifier sized = SizeModifiers.fillMaxWidth(
                    SizeModifiers.widthIn(Paddings.paddingWithDefaults(empty, 16, 0.0F, 2), 0.0F, elevation, 1), 1.0F);
            // One radius, 21, feeds both the clip and the border shape, so the gradient fill and
            // the 1-unit subtle border share their corners.
            float radius = 21;
            Modifier clipped = ClipModifiers.clip(sized, Shapes.rounded(radius));
            ColorValue[] stops = new ColorValue[2];
            long topColor = ColorConverter.fromHex(4128315427L);
            stops[0] = new ColorValue(topColor);
            long bottomColor = ColorConverter.fromHex(4211740438L);
            stops[1] = new ColorValue(bottomColor);
            Modifier bordered = BorderModifiers.border(BackgroundModifiers.gradientBackground(clipped,
                    Brushes.horizontalGradient(Lists.listOf(stops), 0.0F, 14), 6), 1, ColorPalette.borderSubtle,
                    Shapes.rounded(radius));
            // The key handler is remembered once per card. The slot is filled only while it still
            // holds the EMPTY marker, so later runs pass the same NoOpAction instance to
            // onKeyEvent instead of a new one.
            composer.startReplaceableGroup(-565259341);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = new NoOpAction(18);
                composer.updateRememberedValue(remembered);
            }
            Function1 keyHandler = (Function1) remembered;
            composer.endReplaceableGroup(false);
            Modifier panel = Paddings.padding(KeyModifiers.onKeyEvent(bordered, keyHandler), 26, 22);
            // Content's slot, which sits at 0x1c00 after the left shift, is taken here and later
            // shifted right by 6 into the 0x70 slot of the content call. The 6 ORed there fills
            // the first slot, for the scope argument. Example: content changed gives 256, which is
            // 2048 after the shift and 32 after >> 6.
            int contentFlags = shifted & 0x1c00;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = UiHelpers.materialize(composer, panel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, panelLocals);
            ComposeHelpers.setKeyHashAndApply(panelKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, panelMaterialized);
            content.invoke(WeightModifierFactory.INSTANCE, composer, contentFlags >> 6 & 0x70 | 6);
            // The first close ends the panel Column node and the second ends the scrim Box node,
            // matching the two startReusableNode calls in reverse order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        // When the composer returns a restart scope, updateBlock gets a block holding the same
        // arguments and flags, so the scope can rerun drawCard on its own later. A null scope
        // registers nothing.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DrawCardBlock(onClick, elevation, content, flags, 1);
        }
    }

    /**
     * Pill button that grows to 1.03 scale while focused and switches its fill, border width,
     * border colour and text colour and weight with focus. It nests an outer padded Box, an inner
     * clickable Row carrying the border, and the label text. actionHandler, when given, is
     * attached as a focus requester on the inner pill.
     */
    public static final void ActionButton(String label, ActionCallback onClick, Modifier modifier,
            FocusRequester actionHandler, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(387061067);
        // label, onClick and modifier are compared without checking the caller's flags. Their
        // slots (0xe, 0x70, 0x380) therefore always hold 2 or 4, ORed over whatever flags carried.
        int changed = (composer.changed(label) ? 4 : 2) | flags | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // Bit 8 of defaultMask marks actionHandler as omitted. Its slot is then filled with 0xc00
        // so it never blocks skipping, and handler becomes null before any modifier is built from
        // it.
        int handlerDefault = defaultMask & 8;
        FocusRequester handler;
        if (handlerDefault != 0) {
            changed |= 0xc00;
            handler = actionHandler;
        } else if ((flags & 0xc00) == 0) {
            handler = actionHandler;
            changed |= composer.changed(actionHandler) ? 2048 : 1024;
        } else {
            handler = actionHandler;
        }
        // Skips when all four slots say "same": 0x493 masks bit 0 and each slot's low bit, and
        // 1170 = 2 + 16 + 128 + 1024.
        if ((changed & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (handlerDefault != 0) {
                handler = null;
            }
            // Focus is one remembered MutableState that starts at false. The onFocusChanged
            // handler built further down wraps this same state object. The scale target, colours,
            // border width and font weight below are all read from it.
            composer.startReplaceableGroup(277937960);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (remembered == emptyValue) {
                remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceableGroup(false);
            // The target scale is 1.03 while focused and 1.0 otherwise. The returned state is what
            // the remembered graphics-layer block reads.
            MutableState scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F,
                    null, "dlgAction", composer, 3072, 22);
            Shape pill = Shapes.pill;
            Modifier clipped = ClipModifiers.clip(modifier, pill);
            // The outer fill is the focused button colour, or transparent when not focused. After
            // paddingAll(3) the inner pill sits 3 units inside it, so focus shows a band of that
            // colour around the bordered pill.
            long backgroundColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.buttonFocused
                    : ColorValue.transparent;
            Shape rectangle = UiHelpers.rectangle;
            Modifier outer = Paddings.paddingAll(BackgroundModifiers.background(clipped, backgroundColor, rectangle), 3);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, outer);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter keyHashApplier = ComposeNodeKeys.keyHashApplier;
            Updater.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // The layer block is keyed on the scale state. When changed(scale) reports a different
            // state object, a new ScaleBinding replaces the remembered one; otherwise the first
            // instance is reused.
            composer.startReplaceableGroup(1841875182);
            boolean scaleChanged = composer.changed(scale);
            Object rememberedLayer = composer.rememberedValue();
            if (scaleChanged || rememberedLayer == emptyValue) {
                rememberedLayer = new ScaleBinding(scale, 13);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceableGroup(false);
            // The chain runs in this order: graphics layer for the scale, clip to pill, then fill
            // (highlightColor when focused, surface otherwise). Next comes a border, 2.5 wide in
            // accent when focused or 1 wide in outline otherwise. Last is the focus requester,
            // only when handler is non-null, else the empty modifier.
            Modifier styled = BorderModifiers.border(
                    BackgroundModifiers.background(ClipModifiers.clip(ColorConverter.graphicsLayer(fullWidth, layerBlock), pill),
                            ((Boolean) focused.getValue()).booleanValue() ? UiComponents.highlightColor : ColorPalette.surface,
                            rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2.5 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline, pill)
                    .then(handler != null ? Paddings.focusRequester(empty, handler) : empty);
            // The focus-change handler is remembered without a key because it only refers to the
            // remembered focused state, whose identity stays the same for the life of this slot.
            composer.startReplaceableGroup(1841886911);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == emptyValue) {
                rememberedFocus = new ValueChangeHandler(14, focused);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function1 onFocus = (Function1) rememberedFocus;
            composer.endReplaceableGroup(false);
            // Click handling wraps the focus-observing chain, and padding(16, 9) is added last, so
            // the label keeps that gap inside the clickable pill.
            Modifier inner = Paddings.padding(
                    ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(styled, onFocus), false, null, onClick, 15),
                    16, 9);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = UiHelpers.materialize(composer, inner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, rowMaterialized);
            TextStyle buttonStyle = ((ThemeColors) composer.consume(LocalTheme.key)).button;
            // The text goes white and bold on focus, and textPrimary and regular otherwise.
            // changed & 0xe hands the label's own slot through unchanged.
            TextComposable.text(label, null,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.white : ColorPalette.textPrimary, 0L,
                    ((Boolean) focused.getValue()).booleanValue() ? FontWeights.bold : FontWeights.regular, null, 0L,
                    null, 0L, 2, false, 1, 0, buttonStyle, composer, changed & 0xe, 3120, 55258);
            // Closes the Row node and then the outer Box node.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block records handler after default resolution. An omitted actionHandler is
            // therefore stored as null, next to the defaultMask as received.
            scope.updateBlock = new ActionButtonBlock(label, onClick, modifier, handler, flags, defaultMask, 1);
        }
    }

    /**
     * Pill chip showing text upper-cased in the theme label style at 11sp. When selected it has a
     * highlight fill, onAccent semi-bold text and a transparent border; otherwise a surface fill,
     * an outline border and regular textPrimary text. flags comes first among the parameters, but
     * text still uses slot 0 and selected slot 1.
     */
    public static final void UpperCaseLabel(int flags, Composer composer, String text, boolean selected) {
        composer.startRestartGroup(1617973662);
        int changed = (composer.changed(text) ? 4 : 2) | flags;
        // selected is compared only when the caller left slot 0x30 empty. Mask 0x13 against 18 = 2
        // + 16 then requires both slots to say "same", with bit 0 clear, before skipping.
        if ((((flags & 0x30) == 0 ? changed | (composer.changedBool(selected) ? 32 : 16) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale. Under a
            // Turkish default locale, for example, a lowercase i would otherwise become a dotted
            // capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            // The theme's label style is copied with 11sp as its font size.
            TextStyle style = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.key)).label, 0L, TextUnits.sp(11),
                    null, null, 0L, 0L, null, null, 16777213);
            FontWeight weight = selected ? FontWeights.semiBold : FontWeights.regular;
            long textColor = selected ? ColorPalette.onAccent : ColorPalette.textPrimary;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Shape pill = Shapes.pill;
            // Clip, fill, a 1-unit pill border and padding(10, 4) are all passed as the text's own
            // modifier, so no extra wrapping node is created.
            TextComposable.text(upperCase,
                    Paddings.padding(BorderModifiers.border(
                            BackgroundModifiers.background(ClipModifiers.clip(empty, pill),
                                    selected ? ColorPalette.highlight : ColorPalette.surface, UiHelpers.rectangle),
                            1, selected ? ColorValue.transparent : ColorPalette.outline, pill), 10, 4),
                    textColor, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 3072, 57304);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpperCaseBlock(flags, text, selected);
        }
    }

    /** The key of the row clicked last, and of the locked row whose paywall gives it the focus again on return (0: none). */
    static int clickedRow;
    /**
     * SelectableRow compares each row's key with this value and sets it back to 0 as soon as one
     * matches. One assignment therefore asks for focus on a single row, once.
     */
    public static int returnRow;

    /**
     * Row that every list builder here ends in. It keeps its own remembered focus flag, scales to
     * 1.012 while focused and fades to 0.55 alpha when dimmed and not focused. It fills and
     * borders itself by focus and highlighted and forwards preview key events to onKey. It records
     * its key in clickedRow before calling onClick and can take focus back through returnRow.
     * Content is composed in a Row spaced by 12 and receives the focus flag as a Boolean.
     */
    public static final void SelectableRow(ActionCallback onClick, Modifier modifier, Function1 onKey,
            boolean highlighted, boolean dimmed, ComposableFunction content, Composer composer, int flags,
            int defaultMask) {
        composer.startRestartGroup(1554785370);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changedInstance(onClick) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // defaultMask bits 4, 8 and 0x10 mark onKey, highlighted and dimmed as omitted; they then
        // become null, false and false. Callers pick combinations: SettingsItem, ValueRow and
        // ToggleRow pass 12 (onKey and highlighted), ToggleOption passes 4, ChoiceDialog and
        // CounterRow pass 24 (highlighted and dimmed), and ToggleButton passes 28 (all three).
        int keyDefault = defaultMask & 4;
        Function1 keyHandler;
        if (keyDefault != 0) {
            changed |= 0x180;
            keyHandler = onKey;
        } else if ((flags & 0x180) == 0) {
            keyHandler = onKey;
            changed |= composer.changedInstance(onKey) ? 256 : 128;
        } else {
            keyHandler = onKey;
        }
        int highlightedDefault = defaultMask & 8;
        if (highlightedDefault != 0) {
            changed |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            changed |= composer.changedBool(highlighted) ? 2048 : 1024;
        }
        int dimmedDefault = defaultMask & 0x10;
        if (dimmedDefault != 0) {
            changed |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            changed |= composer.changedBool(dimmed) ? 16384 : 8192;
        }
        // Content's slot sits at bits 16 to 18. Every builder in this class passes 0x30000 there,
        // so content is never compared for them.
        if ((0x30000 & flags) == 0) {
            changed |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the "same" bit of all six slots, and 74898 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536.
        if ((0x12493 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (keyDefault != 0) {
                keyHandler = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            composer.startReplaceableGroup(953913908);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (remembered == emptyValue) {
                remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceableGroup(false);
            // A focused row animates towards 1.012 scale, a smaller lift than ActionButton's 1.03.
            MutableState scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.012F : 1.0F,
                    null, "platoRow", composer, 3072, 22);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(953920251);
            boolean scaleChanged = composer.changed(scale);
            Object rememberedLayer = composer.rememberedValue();
            if (scaleChanged || rememberedLayer == emptyValue) {
                rememberedLayer = new ScaleBinding(scale, 12);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceableGroup(false);
            // Alpha is 0.55 only when the row is dimmed and not focused. A dimmed row therefore
            // returns to full opacity while it holds focus and fades again when focus leaves.
            Modifier faded = GraphicsModifiers.alpha(ColorConverter.graphicsLayer(fullWidth, layerBlock),
                    dimmed && !((Boolean) focused.getValue()).booleanValue() ? 0.55F : 1.0F);
            Shape shape = UiComponents.defaultPadding;
            // Fill and border each pick focus first, then highlighted, then transparent. The
            // border width stays 2 in every case, with a transparent colour when neither applies,
            // so the outline thickness is the same in every state.
            Modifier styled = BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(faded, shape),
                    ((Boolean) focused.getValue()).booleanValue() ? UiComponents.highlightColor
                            : highlighted ? ColorConverter.fromInt(536870911) : ColorValue.transparent,
                    UiHelpers.rectangle), 2,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent
                            : highlighted ? ColorPalette.borderSubtle : ColorValue.transparent,
                    shape);
            composer.startReplaceableGroup(953945612);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == emptyValue) {
                rememberedFocus = new ValueChangeHandler(13, focused);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function1 onFocus = (Function1) rememberedFocus;
            composer.endReplaceableGroup(false);
            Modifier withFocus = BackgroundModifiers.onFocusChanged(styled, onFocus);
            // The optional key listener has its own replaceable group around the null check. The
            // remembered slots after it stay in the same place whether onKey is present or not.
            composer.startReplaceableGroup(953947782);
            Modifier keyModifier = EmptyModifier.INSTANCE;
            if (keyHandler != null) {
                composer.startReplaceableGroup(953950013);
                // (changed & 0x380) == 256 means the caller's onKey differs from last time, which
                // forces a new KeyEventLambda; otherwise the remembered listener is reused. A
                // defaulted onKey has slot 0x180, never 256, and keyHandler is null in that case
                // anyway.
                int handlerChanged = (changed & 0x380) == 256 ? 1 : 0;
                Object rememberedKey = composer.rememberedValue();
                if (handlerChanged != 0 || rememberedKey == emptyValue) {
                    rememberedKey = new KeyEventLambda(2, keyHandler);
                    composer.updateRememberedValue(rememberedKey);
                }
                Function1 keyListener = (Function1) rememberedKey;
                composer.endReplaceableGroup(false);
                // The preview-key modifier starts from the empty modifier and is appended to the
                // focus-changed chain with then(). The same chain therefore works with or without
                // a handler.
                keyModifier = Effects.onPreviewKeyEvent(keyModifier, keyListener);
            }
            composer.endReplaceableGroup(false);
            // A row is known by its key: a click records it, and the row named to return to takes the focus once composed.
            final int rowKey = Long.hashCode(composer.compoundKeyHash);
            composer.startReplaceableGroup(953951000);
            // Each row remembers its own FocusRequester. When the row's key equals returnRow, the
            // field is reset to 0 before the requester goes to SettingsContent.focusAfterLayout,
            // so the next composition of this row does not ask again.
            FocusRequester requester = FocusRequester.remembered(composer);
            if (rowKey == returnRow) {
                returnRow = 0;
                SettingsContent.focusAfterLayout(requester, null, composer);
            }
            composer.endReplaceableGroup(false);
            // The click wrapper is created on every run of the body and captures the final rowKey.
            // clickedRow is written before onClick runs, so code inside onClick already finds this
            // row's key there.
            ActionCallback click = () -> {
                clickedRow = rowKey;
                return onClick.invoke();
            };
            // The requester and the click wrapper go on top of the focus and key chain, and
            // heightIn then applies 52 as the row's height bound.
            Modifier clickable = SizeModifiers.heightIn(
                    ClickModifiers.clickable(FocusModifiers.focusRequester(withFocus.then(keyModifier), requester), false, null, click, 15), 52, 0.0F, 2);
            // spacing 12 serves twice: as the horizontal padding inside the row, and as the
            // spacedBy gap between its children.
            float spacing = 12;
            Modifier padded = Paddings.padding(clickable, spacing, 8);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, padded);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            LayoutWeight rowScope = LayoutWeight.INSTANCE;
            Boolean value = (Boolean) focused.getValue();
            // Content's slot (bits 16 to 18), shifted right by 9 and masked with 0x380, becomes
            // the third slot of the content call, and 6 fills the first slot for the row scope.
            // Example: content changed gives 131072, which becomes 256.
            content.invokeWith(rowScope, value, composer, changed >> 9 & 0x380 | 6);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved keyHandler, highlighted and dimmed. A rerun therefore
            // passes null or false for omitted ones, together with the defaultMask as received.
            scope.updateBlock = new SelectableRowBlock(onClick, modifier, keyHandler, highlighted, dimmed, content, flags,
                    defaultMask);
        }
    }

    /**
     * Draws icon at size 20, tinted accent when enabled and textPrimary otherwise. A null icon
     * composes nothing, yet the restart group still opens and closes and the restart block is
     * still registered.
     */
    public static final void IconBadge(ImageVector icon, boolean enabled, Composer composer, int flags) {
        composer.startRestartGroup(500784764);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(icon) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((((flags & 0x30) == 0 ? changed | (composer.changedBool(enabled) ? 32 : 16) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (icon != null) {
            long tint = enabled ? ColorPalette.accent : ColorPalette.textPrimary;
            IconPainter.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20), tint, composer, 432);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconBadgeBlock(icon, enabled, flags, 1);
        }
    }

    /**
     * Column placed inside a RowScope: it takes weight 1 of the row and stacks the label over an
     * optional value. The label uses the title style, bold white when enabled. The value uses the
     * body style in textSecondary. maxLines is passed only to the value text and defaults to 1
     * through bit 8 of defaultMask.
     */
    public static final void LabeledValue(RowScope scope, String label, String value, boolean enabled, int maxLines,
            Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(95801305);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changed(value) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.changedBool(enabled) ? 2048 : 1024;
        }
        int maxLinesDefault = defaultMask & 8;
        if (maxLinesDefault != 0) {
            changed |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            changed |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        // Skips only when all five slots report "same": 9362 = 2 + 16 + 128 + 1024 + 8192.
        if ((changed & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            // Weight 1 makes this column take the row's remaining width, leaving the fixed-size
            // siblings their own room.
            Modifier weighted = scope.weight(EmptyModifier.INSTANCE, 1.0F, true);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.center, Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, weighted);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            LocalKey theme = LocalTheme.key;
            TextStyle titleStyle = ((ThemeColors) composer.consume(theme)).title;
            FontWeight weight = enabled ? FontWeights.bold : FontWeights.regular;
            // shifted moves every slot down one place, so the label's slot becomes the first slot
            // of the label text call (& 0xe). maxLines' slot moves from 0xe000 to 0x1c00 for the
            // value text's second flags word. Example: maxLines changed gives 16384, which is 2048
            // after the shift.
            int shifted = changed >> 3;
            TextComposable.text(label, null, enabled ? ColorValue.white : ColorConverter.fromHex(4292863724L), 0L, weight,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, shifted & 0xe, 3120, 55258);
            composer.startReplaceableGroup(-519999492);
            // With a null value only the empty replaceable group is recorded, and the Column then
            // holds just the label.
            if (value != null) {
                TextStyle bodyStyle = ((ThemeColors) composer.consume(theme)).body;
                TextComposable.text(value, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false,
                        maxLines, 0, bodyStyle, composer, 384, shifted & 0x1c00 | 0x30, 55290);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LabeledValueBlock(scope, label, value, enabled, maxLines, flags, defaultMask);
        }
    }

    /**
     * Switch-style indicator: a 48 by 26 pill track holding a 20-unit round thumb inset by 3. When
     * on, the thumb sits at the end on a highlight track with an onAccent thumb and no visible
     * border. When off, it sits at the start with a fixed track colour, an outline border and a
     * fixed thumb colour. flags comes first, and only on's own slot is checked.
     */
    public static final void StatusIndicator(int flags, Composer composer, boolean on) {
        composer.startRestartGroup(1163692079);
        // on is always compared, and its slot's low two bits against 2 decide the skip.
        if ((((composer.changedBool(on) ? 4 : 2) | flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier track = SizeModifiers.height(SizeModifiers.width(empty, 48), 26);
            Shape pill = Shapes.pill;
            Modifier clipped = ClipModifiers.clip(track, pill);
            long trackColor = on ? ColorPalette.highlight : ColorConverter.fromInt(652865268);
            Shape rectangle = UiHelpers.rectangle;
            Modifier styled = BorderModifiers.border(BackgroundModifiers.background(clipped, trackColor, rectangle), 1,
                    on ? ColorValue.transparent : ColorPalette.outline, pill);
            // Switching the Box alignment between centerEnd and centerStart is what moves the
            // thumb; nothing here animates the move.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(on ? Alignments.centerEnd : Alignments.centerStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, styled);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            // The thumb of the switch.
            Boxes.emptyBox(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.size(Paddings.paddingAll(empty, 3), 20), pill),
                    on ? ColorPalette.onAccent : ColorConverter.fromHex(4287537330L), rectangle), composer, 0);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusBlock(flags, 2, on);
        }
    }

    /** A settings section's title (the String form; the modifier form is the badge pill below). */
    public static final void SectionHeader(String title, Composer composer, int flags) {
        ComposeHelpers.SectionTitle(title, composer, flags);
    }

    /**
     * Pill badge with a 12-unit accent icon and a string-resource caption upper-cased at 10sp with
     * 1.4sp letter spacing. It sits on a 14% accent fill inside a 50% accent border, padded 9 by
     * 3. On the compose path the badge is built from the empty modifier, and that value goes into
     * the restart block.
     */
    public static final void SectionHeader(Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(986595118);
        Modifier usedModifier;
        if (((flags | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            Shape pill = Shapes.pill;
            Modifier clipped = ClipModifiers.clip(usedModifier, pill);
            long accent = ColorPalette.accent;
            Modifier styled = Paddings.padding(BorderModifiers.border(
                    BackgroundModifiers.background(clipped, ColorValue.withAlpha(0.14F, accent), UiHelpers.rectangle), 1,
                    ColorValue.withAlpha(0.5F, accent), pill), 9, 3);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, styled);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            IconPainter.icon(MaterialIcons.badgeIcon(), null, SizeModifiers.size(usedModifier, 12), accent, composer, 3504);
            // The caption is read through ComposeHelpers.spacedString with a resource id, then
            // upper-cased with Locale.ROOT for the same locale-independent result as
            // UpperCaseLabel.
            String upperCase = ComposeHelpers.spacedString(usedModifier, 5, composer, 2131756087, composer)
                    .toUpperCase(Locale.ROOT);
            TextStyle style = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.key)).label, 0L, TextUnits.sp(10),
                    null, null, 0L, 0L, null, null, 16777213);
            // The accent colour comes from the same local as the icon tint, so icon, fill, border
            // and text all derive from ColorPalette.accent.
            TextComposable.text(upperCase, null, accent, 0L, null, null, TextUnits.spOf(1.4), null, 0L, 0, false, 1, 0,
                    style, composer, 12583296, 3072, 57210);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderBlock(flags, 16, usedModifier);
        }
    }

    /**
     * Settings row with an optional icon, a title and an optional subtitle, composed as a
     * SettingsItemRowContent inside SelectableRow. The parameters arrive in an unusual order, but
     * the change slots follow title, onClick, modifier, subtitle, icon and dimmed as slots 0 to 5.
     * defaultMask bits 4, 8, 0x10 and 0x20 mark modifier, subtitle, icon and dimmed as omitted;
     * they become the empty modifier, null, null and false.
     */
    public static final void SettingsItem(int flags, int defaultMask, Composer composer, ActionCallback onClick,
            ImageVector icon, Modifier modifier, String title, String subtitle, boolean dimmed) {
        composer.startRestartGroup(1262390863);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        int withModifier;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            withModifier = changed | 0x180;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            withModifier = changed | (composer.changed(modifier) ? 256 : 128);
        }
        int subtitleDefault = defaultMask & 8;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            withModifier |= 0xc00;
            usedSubtitle = subtitle;
        } else if ((flags & 0xc00) == 0) {
            usedSubtitle = subtitle;
            withModifier |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            usedSubtitle = subtitle;
        }
        int iconDefault = defaultMask & 0x10;
        int withIcon;
        ImageVector usedIcon;
        if (iconDefault != 0) {
            withIcon = withModifier | 0x6000;
            usedIcon = icon;
        } else {
            usedIcon = icon;
            withIcon = withModifier | (composer.changed(icon) ? 16384 : 8192);
        }
        int dimmedDefault = defaultMask & 0x20;
        int allChanged;
        if (dimmedDefault != 0) {
            allChanged = withIcon | 0x30000;
        } else {
            allChanged = withIcon | (composer.changedBool(dimmed) ? 131072 : 65536);
        }
        if ((0x12493 & allChanged) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the compose path. On the skip path, usedModifier and
            // usedSubtitle keep the raw arguments and enter the restart block that way.
            usedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : usedModifier;
            ImageVector shownIcon = null;
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (iconDefault == 0) {
                shownIcon = usedIcon;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            ComposableFunction content = ComposableLambdas.composableLambda(1525427553,
                    new SettingsItemRowContent(shownIcon, title, usedSubtitle, dimmed), composer);
            // shifted moves onClick (slot 1) and modifier (slot 2) into SelectableRow's slots 0
            // and 1, and & 0xe000 carries dimmed from slot 5 into SelectableRow's slot 4. Example:
            // dimmed changed is 131072, which becomes 16384. 0x30000 settles content, and mask 12
            // leaves onKey null and highlighted false.
            int shifted = allChanged >> 3;
            SelectableRow(onClick, usedModifier, null, false, dimmed, content, composer,
                    shifted & 0xe | 0x30000 | shifted & 0x70 | shifted & 0xe000, 12);
            // Storing shownIcon makes the restart block carry null for an omitted icon instead of
            // the raw argument.
            usedIcon = shownIcon;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsItemBlock(title, onClick, usedModifier, usedSubtitle, usedIcon, dimmed, flags,
                    defaultMask);
        }
    }

    /**
     * Modal confirm card. A remembered FocusRequester is handed to a DialogFocusEffect, and
     * DialogContent is shown inside drawCard with a 520 width cap and onDismiss as the close
     * action. DialogContent receives the three strings, both callbacks and the focus handle.
     */
    public static final void ConfirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm,
            ActionCallback onDismiss, Composer composer, int flags) {
        composer.startRestartGroup(1818102755);
        // title, message, confirmLabel and onConfirm are compared here. The skip test against 9362
        // also needs the fifth "same" bit, 8192, which only the caller's flags can supply for
        // onDismiss's slot.
        if (((flags | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(confirmLabel) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024))
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-285416598);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            // The focus handle comes from the remembered slot, or from
            // ComposeHelpers.createFocusHandle while that slot still holds EMPTY.
            FocusRequester focusHandle = (FocusRequester) (remembered == emptyValue ? ComposeHelpers.createFocusHandle(composer)
                    : remembered);
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            // The effect object is remembered once and launched with Unit.INSTANCE as its key.
            // That key is equal on every recomposition, so later runs do not restart the effect.
            composer.startReplaceableGroup(-285414790);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == emptyValue) {
                rememberedEffect = new DialogFocusEffect(focusHandle, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceableGroup(false);
            Effects.launchedEffect(composer, effect, unit);
            // 438 = 6 + 48 + 384 fills all three of drawCard's slots, so drawCard compares none of
            // them itself. Because 438 & 0x93 = 146, drawCard may skip whenever the composer is
            // skipping.
            drawCard(onDismiss, 520, ComposableLambdas.composableLambda(1106169656,
                    new DialogContent(title, message, confirmLabel, onConfirm, focusHandle, onDismiss), composer),
                    composer, 438);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConfirmBlock(title, message, confirmLabel, onConfirm, onDismiss, flags, 5);
        }
    }

    /**
     * Settings row showing a title, an optional subtitle, an icon and a value through
     * ValueRowContent inside SelectableRow. subtitle defaults to null through bit 0x10 and dimmed
     * to false through bit 0x40.
     */
    public static final void ValueRow(String title, String value, ActionCallback onClick, Modifier modifier,
            String subtitle, ImageVector icon, boolean dimmed, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(468502134);
        int changed = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int withModifier = changed | 0xc00;
        int subtitleDefault = defaultMask & 0x10;
        int withSubtitle;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            // When subtitle is omitted, its slot (0x6000) and the modifier slot (0xc00) are both
            // filled in one step, giving 0x6c00.
            withSubtitle = changed | 0x6c00;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            withSubtitle = withModifier | (composer.changed(subtitle) ? 16384 : 8192);
        }
        int withIcon = withSubtitle | (composer.changed(icon) ? 131072 : 65536);
        int dimmedDefault = defaultMask & 0x40;
        int allChanged;
        if (dimmedDefault != 0) {
            allChanged = withIcon | 0x180000;
        } else {
            allChanged = withIcon | (composer.changedBool(dimmed) ? 1048576 : 524288);
        }
        Modifier usedModifier;
        // 0x92493 checks bit 0 and the "same" bits of all seven slots. 599186 = 74898 + 524288,
        // the extra term being dimmed's slot 6.
        if ((0x92493 & allChanged) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            usedSubtitle = subtitleDefault != 0 ? null : usedSubtitle;
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            composer.consume(captionStyle);
            ComposableFunction content = ComposableLambdas.composableLambda(-1395175416,
                    new ValueRowContent(icon, title, usedSubtitle, dimmed, value), composer);
            // Shifting right by 6 moves onClick from slot 2 to SelectableRow's slot 0 (& 0xe) and
            // dimmed from slot 6 to its slot 4 (& 0xe000). Example: dimmed changed is 1048576,
            // which becomes 16384, SelectableRow's "different" value for dimmed. 0x30030 settles
            // the modifier and content slots.
            int shifted = allChanged >> 6;
            SelectableRow(onClick, usedModifier, null, false, dimmed, content, composer,
                    shifted & 0xe000 | (shifted & 0xe | 0x30030), 12);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ValueRowBlock(title, value, onClick, usedModifier, usedSubtitle, icon, dimmed, flags,
                    defaultMask);
        }
    }

    /**
     * Footer Row: for each pair it draws a rounded chip holding the key, a 7-unit gap, the
     * description, then a 22-unit gap. A weight-1 spacer then pushes the optional summary to the
     * far end. ScreenScaffold uses it for key hints, with the back hint as the summary.
     */
    public static final void KeyValueList(List list, String summary, Composer composer, int flags) {
        composer.startRestartGroup(-1343198538);
        // list is compared by instance and summary with changed(), so a new list object with equal
        // contents still counts as different.
        if (((flags | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(summary) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = Paddings.paddingEdges(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceableGroup(2014557049);
            // Each element must be a Pair whose first and second are Strings, or the casts
            // fail.
            for (Pair entry : (List<Pair>) list) {
                String key = (String) entry.getFirst();
                String description = (String) entry.getSecond();
                float radius = 6;
                // Each chip is clipped and bordered with radius-6 shapes: a fixed fill under a
                // 1-unit border of another fixed colour.
                Modifier keyBox = BorderModifiers.border(
                        BackgroundModifiers.background(ClipModifiers.clip(empty, Shapes.rounded(radius)),
                                ColorConverter.fromInt(233434868), UiHelpers.rectangle),
                        1, ColorConverter.fromInt(954855156), Shapes.rounded(radius));
                // gap 7 serves both as the chip's horizontal padding and as the width of the
                // spacer between the chip and its description.
                float gap = 7;
                Modifier paddedKey = Paddings.padding(keyBox, gap, 2);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = UiHelpers.materialize(composer, paddedKey);
                NodeFactory boxFactory = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
                Updater.set(composer, ComposeNodeKeys.setLocals, boxLocals);
                Updater.setKeyHash(composer, boxKeyHash, ComposeNodeKeys.setKeyHash);
                Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
                Updater.set(composer, ComposeNodeKeys.setModifier, boxMaterialized);
                LocalKey theme = LocalTheme.key;
                TextStyle keyStyle = ((ThemeColors) composer.consume(theme)).label;
                TextComposable.text(key, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        keyStyle, composer, 384, 3456, 53242);
                // Closes the chip's Box node. The spacer and the description that follow are
                // therefore siblings in the footer row, not children of the chip.
                composer.endReplaceableGroup(true);
                SpacerComposable.spacer(composer, SizeModifiers.width(empty, gap));
                TextStyle descriptionStyle = ((ThemeColors) composer.consume(theme)).label;
                TextComposable.text(description, null, ColorPalette.textSecondary, 0L, null, null, TextUnits.sp(1), null,
                        0L, 1, false, 1, 0, descriptionStyle, composer, 12583296, 3504, 51066);
                SpacerComposable.spacer(composer, SizeModifiers.width(empty, 22));
            }
            composer.endReplaceableGroup(false);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes whatever row width the pairs leave, which pushes the
            // summary to the end. With an empty list it takes nearly the whole row.
            SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
            composer.startReplaceableGroup(2014588196);
            if (summary != null) {
                TextStyle summaryStyle = ((ThemeColors) composer.consume(LocalTheme.key)).label;
                TextComposable.text(summary, null, ColorPalette.textSecondary, 0L, null, null, TextUnits.sp(1), null, 0L,
                        1, false, 1, 0, summaryStyle, composer, 12583296, 3504, 51066);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChoiceContent(flags, 19, list, summary);
        }
    }

    /** settingsItem: the same row as ToggleOption (the playlists page's spelling). */
    public static final void settingsItem(String title, ActionCallback onClick, Modifier modifier, String subtitle, String hint,
            ImageVector icon, boolean highlighted, boolean selected, boolean inactive, int maxLines, Composer composer, int flags,
            int defaultMask) {
        // Every argument, flags and defaultMask included, goes through untouched, so callers must
        // use ToggleOption's slot and default-bit layout.
        ToggleOption(title, onClick, modifier, subtitle, hint, icon, highlighted, selected, inactive, maxLines, composer, flags, defaultMask);
    }

    /** listItem: the same row as SettingsItem (the reminders list's spelling). */
    public static final void listItem(int flags, int defaultMask, Composer composer, ActionCallback onClick, ImageVector icon,
            Modifier modifier, String title, String subtitle, boolean dimmed) {
        // Flags and defaultMask are not remapped, so their bits keep SettingsItem's meaning: 4
        // modifier, 8 subtitle, 0x10 icon, 0x20 dimmed.
        SettingsItem(flags, defaultMask, composer, onClick, icon, modifier, title, subtitle, dimmed);
    }

    /**
     * The most general settings row: an optional icon, a title, an optional subtitle and hint, a
     * maxLines limit and a selected flag, composed as ToggleOptionContent inside SelectableRow.
     * defaultMask bits 4 through 0x200 mark, in order, modifier, subtitle, hint, icon,
     * highlighted, selected, inactive and maxLines as omitted. They become the empty modifier,
     * null, null, null, false, false, false and 1.
     */
    public static final void ToggleOption(String title, ActionCallback onClick, Modifier modifier, String subtitle,
            String hint, ImageVector icon, boolean highlighted, boolean selected, boolean inactive, int maxLines,
            Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(-1911201448);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            changed |= 0x180;
            usedModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            usedModifier = modifier;
            changed |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int subtitleDefault = defaultMask & 8;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            changed |= 0xc00;
            usedSubtitle = subtitle;
        } else if ((flags & 0xc00) == 0) {
            usedSubtitle = subtitle;
            changed |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            usedSubtitle = subtitle;
        }
        int hintDefault = defaultMask & 0x10;
        String usedHint;
        if (hintDefault != 0) {
            changed |= 0x6000;
            usedHint = hint;
        } else if ((flags & 0x6000) == 0) {
            usedHint = hint;
            changed |= composer.changed(hint) ? 16384 : 8192;
        } else {
            usedHint = hint;
        }
        int iconDefault = defaultMask & 0x20;
        ImageVector usedIcon;
        if (iconDefault != 0) {
            changed |= 0x30000;
            usedIcon = icon;
        } else if ((flags & 0x30000) == 0) {
            usedIcon = icon;
            changed |= composer.changed(icon) ? 131072 : 65536;
        } else {
            usedIcon = icon;
        }
        int highlightedDefault = defaultMask & 0x40;
        if (highlightedDefault != 0) {
            changed |= 0x180000;
        } else if ((flags & 0x180000) == 0) {
            changed |= composer.changedBool(highlighted) ? 1048576 : 524288;
        }
        int selectedDefault = defaultMask & 0x80;
        if (selectedDefault != 0) {
            changed |= 0xc00000;
        } else if ((flags & 0xc00000) == 0) {
            changed |= composer.changedBool(selected) ? 8388608 : 4194304;
        }
        int inactiveDefault = defaultMask & 0x100;
        if (inactiveDefault != 0) {
            changed |= 0x6000000;
        } else if ((flags & 0x6000000) == 0) {
            changed |= composer.changedBool(inactive) ? 67108864 : 33554432;
        }
        int maxLinesDefault = defaultMask & 0x200;
        if (maxLinesDefault != 0) {
            changed |= 0x30000000;
        } else if ((flags & 0x30000000) == 0) {
            changed |= composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        // Ten slots: 306783378 is the value 2 placed in each of slots 0 through 9, with bit 0
        // clear under mask 0x12492493.
        if ((changed & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (hintDefault != 0) {
                usedHint = null;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (inactiveDefault != 0) {
                inactive = false;
            }
            // An omitted maxLines becomes 1 before it reaches the content lambda.
            int usedMaxLines = maxLinesDefault != 0 ? 1 : maxLines;
            composer.consume(captionStyle);
            // dimmed merges two inputs: a selected row and an inactive row both fade to 0.55 in
            // SelectableRow unless focused. Example: selected true with inactive false gives
            // dimmed true.
            boolean dimmed = selected || inactive;
            ComposableFunction content = ComposableLambdas.composableLambda(-594614522,
                    new ToggleOptionContent(usedIcon, title, usedSubtitle, usedMaxLines, selected, usedHint), composer);
            // changed >> 3 brings onClick (slot 1) and modifier (slot 2) down to SelectableRow's
            // slots 0 and 1, and changed >> 9 & 0x1c00 moves highlighted from slot 6 to slot 3.
            // dimmed's slot stays empty, so SelectableRow compares the computed value itself, and
            // mask 4 leaves onKey null.
            int shifted = changed >> 3;
            SelectableRow(onClick, usedModifier, null, highlighted, dimmed, content, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000) | changed >> 9 & 0x1c00, 4);
            // maxLines takes the resolved value, so the restart block passes 1 instead of the raw
            // argument when it was omitted.
            maxLines = usedMaxLines;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleOptionBlock(title, onClick, usedModifier, usedSubtitle, usedHint, usedIcon, highlighted,
                    selected, inactive, maxLines, flags, defaultMask);
        }
    }

    /**
     * SelectableRow showing label, hint and the checked state through ToggleButtonContent, without
     * highlighting, dimming or a key handler. With autoFocus, a remembered FocusRequester is
     * attached to the row and a DialogFocusEffect is launched with it. defaultMask bit 8 leaves
     * the modifier empty and bit 0x20 sets autoFocus to false; hint is always compared and has no
     * default.
     */
    public static final void ToggleButton(String label, boolean checked, ActionCallback onClick, Modifier modifier,
            String hint, boolean autoFocus, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(-469833488);
        int changed = flags | (composer.changed(label) ? 4 : 2) | (composer.changedBool(checked) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaultMask & 8;
        int withModifier;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            withModifier = changed | 0xc00;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            withModifier = changed | (composer.changed(modifier) ? 2048 : 1024);
        }
        int withHint = withModifier | (composer.changed(hint) ? 16384 : 8192);
        int autoFocusDefault = defaultMask & 0x20;
        int allChanged;
        if (autoFocusDefault != 0) {
            allChanged = withHint | 0x30000;
        } else {
            allChanged = withHint | (composer.changedBool(autoFocus) ? 131072 : 65536);
        }
        if ((0x12493 & allChanged) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            // The focus handle is remembered whether or not autoFocus is set, so this slot is
            // present in both cases.
            composer.startReplaceableGroup(-417408969);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            FocusRequester focusHandle = (FocusRequester) (remembered == emptyValue ? ComposeHelpers.createFocusHandle(composer)
                    : remembered);
            composer.endReplaceableGroup(false);
            // The conditional effect has its own replaceable group, so turning autoFocus on or off
            // only changes the contents of this group.
            composer.startReplaceableGroup(-417407767);
            if (autoFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(-417406347);
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == emptyValue) {
                    rememberedEffect = new DialogFocusEffect(focusHandle, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Function2 effect = (Function2) rememberedEffect;
                composer.endReplaceableGroup(false);
                Effects.launchedEffect(composer, effect, unit);
            }
            composer.endReplaceableGroup(false);
            // The requester is appended to the caller's modifier only when autoFocus holds.
            // allChanged >> 6 & 0xe moves onClick from slot 2 to SelectableRow's slot 0, and
            // 0x30000 settles content. Mask 28 sets onKey, highlighted and dimmed to their
            // defaults.
            SelectableRow(onClick, usedModifier.then(autoFocus ? Paddings.focusRequester(empty, focusHandle) : empty), null,
                    false, false, ComposableLambdas.composableLambda(1313678466,
                            new ToggleButtonContent(label, hint, checked), composer),
                    composer, allChanged >> 6 & 0xe | 0x30000, 28);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleButtonBlock(label, checked, onClick, usedModifier, hint, autoFocus, flags, defaultMask);
        }
    }

    /**
     * Full-screen picker. It maps each option through labelOf and hintOf during composition,
     * remembers an OptionPickerContent built over options, labels, hints, selected, onSelect and
     * onBack, and shows it as ScreenScaffold's list content. The scaffold also gets a badge
     * formatted from the upper-cased title and two key hints. defaultMask bit 0x80 makes subtitle
     * null and bit 0x100 replaces hintOf with DefaultLambdas.emptyHint.
     */
    public static final void OptionPicker(String title, List options, Object selected, ComposeLambda labelOf,
            Function1 onSelect, ActionCallback onBack, Modifier modifier, String subtitle,
            ComposeLambda hintOf, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(2098061003);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(options) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // Bit 0x200 in the caller's flags switches the comparison for selected from changed()
            // to changedInstance(). The same bit is checked again when deciding whether to rebuild
            // the remembered content.
            changed |= ((flags & 0x200) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.changedInstance(labelOf) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changed |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            changed |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // 0x180000 settles the modifier slot (slot 6) unconditionally. When subtitle is omitted,
        // 0xd80000 also settles slot 7 (0xc00000) in the same step.
        int allChanged = 0x180000 | changed;
        int subtitleDefault = defaultMask & 0x80;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            allChanged = 0xd80000 | changed;
            usedSubtitle = subtitle;
        } else if ((0xc00000 & flags) == 0) {
            usedSubtitle = subtitle;
            allChanged |= composer.changed(subtitle) ? 8388608 : 4194304;
        } else {
            usedSubtitle = subtitle;
        }
        ComposeLambda usedHintOf;
        // hintOf owns slot 8 (0xe000000). When it is omitted the slot is set to "same" (33554432)
        // rather than compared, and it is cleared again in the defaults section below.
        if ((0x6000000 & flags) == 0) {
            int hintChanged;
            if ((defaultMask & 0x100) == 0) {
                usedHintOf = hintOf;
                if (composer.changedInstance(hintOf)) {
                    hintChanged = 67108864;
                } else {
                    hintChanged = 33554432;
                }
            } else {
                usedHintOf = hintOf;
                hintChanged = 33554432;
            }
            allChanged |= hintChanged;
        } else {
            usedHintOf = hintOf;
        }
        Modifier usedModifier;
        // Nine slots: 38347922 is "same" in every slot from 0 to 8, with bit 0 clear.
        if ((allChanged & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // Between startDefaults and endDefaults, bit 0 in flags together with valid defaults
            // keeps the values from the last run: the group is skipped and modifier stays the raw
            // argument. Otherwise modifier becomes the empty modifier, an omitted subtitle becomes
            // null, and an omitted hintOf becomes the empty-hint lambda.
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the whole hintOf slot, so the hint render
                    // call later receives 0 for that slot.
                    allChanged &= 0xf1ffffff;
                }
                usedModifier = modifier;
            } else {
                usedModifier = EmptyModifier.INSTANCE;
                if (subtitleDefault != 0) {
                    usedSubtitle = null;
                }
                if ((defaultMask & 0x100) != 0) {
                    usedHintOf = DefaultLambdas.emptyHint;
                    allChanged &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1961086083);
            // labelOf runs once per option, in iteration order, inside the composer, and each
            // result is paired with its option. collectionSizeOrDefault presizes the list from
            // options, with 10 as the fallback capacity.
            ArrayList labels = new ArrayList<>(Lists.collectionSizeOrDefault(options, 10));
            for (Object option : options) {
                Object optionLabel = labelOf.render(option, composer, allChanged >> 6 & 0x78);
                labels.add(new Pair(option, optionLabel));
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1961087744);
            ArrayList hints = new ArrayList<>(Lists.collectionSizeOrDefault(options, 10));
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                // hintOf results must be Strings, or the cast fails. The render flags combine bit
                // 3 taken from allChanged >> 6 with hintOf's own slot, moved from slot 8 to slot 1
                // by >> 21.
                hints.add((String) usedHintOf.render(iterator.next(), composer,
                        Integer.valueOf(allChanged >> 6 & 8 | allChanged >> 21 & 0x70)));
            }
            composer.endReplaceableGroup(false);
            Object[] formatArgs = new Object[1];
            formatArgs[0] = title.toUpperCase(Locale.ROOT);
            // The badge is a formatted string resource whose single argument is the title
            // upper-cased with Locale.ROOT.
            String badge = StringResources.stringResourceFormat(2131755945, formatArgs, composer);
            Pair[] keyHints = new Pair[2];
            String navigateHint = StringResources.stringResource(2131755951, composer);
            // Both key hints are fixed: the arrow label paired with the navigation string, and
            // "OK" paired with the confirm string. KeyValueList draws each pair as a chip and a
            // description.
            keyHints[0] = new Pair("\u25b2\u25bc", navigateHint);
            String confirmHint = StringResources.stringResource(2131755950, composer);
            keyHints[1] = new Pair("OK", confirmHint);
            List keyHintList = Lists.listOf(keyHints);
            composer.startReplaceableGroup(1961101180);
            // The content is rebuilt when options, labels or hints change identity, or when
            // selected's slot reads 256 (or bit 0x200 is set and a new instance arrives). It is
            // also rebuilt when onSelect's slot reads 16384 or onBack's reads 131072.
            boolean contentChanged = composer.changedInstance(options) | composer.changedInstance(labels)
                    | composer.changedInstance(hints)
                    | ((allChanged & 0x380) == 256 || (allChanged & 0x200) != 0 && composer.changedInstance(selected))
                    | (0xe000 & allChanged) == 16384 | (0x70000 & allChanged) == 131072;
            Object remembered = composer.rememberedValue();
            if (contentChanged || remembered == ComposeConstants.EMPTY) {
                OptionPickerContent pickerContent = new OptionPickerContent(options, labels, hints, selected, onSelect,
                        onBack, 4);
                composer.updateRememberedValue(pickerContent);
                remembered = pickerContent;
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceableGroup(false);
            // allChanged & 0xe keeps title in slot 0, and >> 12 moves onBack, modifier and
            // subtitle from slots 5, 6 and 7 into ScreenScaffold's slots 1, 2 and 3. 864 sets
            // ScreenScaffold's default bits 0x20, 0x40 and 0x200, so brand text, description and
            // list state come out null.
            int shifted = allChanged >> 12;
            ScreenScaffold(title, onBack, usedModifier, usedSubtitle, badge, null, null, keyHintList, null, content,
                    composer, allChanged & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 0, 864);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionPickerBlock(title, options, selected, labelOf, onSelect, onBack, usedModifier,
                    usedSubtitle, usedHintOf, flags, defaultMask);
        }
    }

    /**
     * Section title in the theme label style, upper-cased with Locale.ROOT and drawn in the accent
     * colour with 2.2sp letter spacing.
     */
    public static final void TitleText(String title, Composer composer, int flags) {
        composer.startRestartGroup(-1867930751);
        // title is compared only when the caller left its slot empty, and the low two bits against
        // 2 decide the skip.
        if ((((flags & 6) == 0 ? flags | (composer.changed(title) ? 4 : 2) : flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String upperCase = title.toUpperCase(Locale.ROOT);
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).label;
            long color = ColorPalette.accent;
            long letterSpacing = TextUnits.spOf(2.2);
            TextComposable.text(upperCase, Paddings.paddingEdges(EmptyModifier.INSTANCE, 12, 14, 0.0F, 2, 4), color, 0L,
                    null, null, letterSpacing, null, 0L, 0, false, 0, 0, style, composer, 12583296, 0, 65400);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleBlock(title, flags);
        }
    }

    /**
     * A SelectableRow whose content, ChoiceDialogContent, receives icon, title, subtitle, options
     * and selectedIndex. Both the click handler and the key handler are built from the options
     * count, selectedIndex and onSelect. The modifier slot is settled with 0x6000, and subtitle
     * defaults to null through bit 0x20.
     */
    public static final void ChoiceDialog(String title, List options, int selectedIndex, Function1 onSelect,
            Modifier modifier, String subtitle, ImageVector icon, Composer composer, int flags, int defaultMask) {
        composer.startRestartGroup(250790711);
        int changed = flags | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(options) ? 32 : 16)
                | (composer.changedInt(selectedIndex) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        int withModifier = changed | 0x6000;
        int subtitleDefault = defaultMask & 0x20;
        int withSubtitle;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            withSubtitle = changed | 0x36000;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            withSubtitle = withModifier | (composer.changed(subtitle) ? 131072 : 65536);
        }
        int allChanged = withSubtitle | (composer.changed(icon) ? 1048576 : 524288);
        Modifier usedModifier;
        if ((0x92493 & allChanged) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            composer.consume(captionStyle);
            int size = options.size();
            composer.startReplaceableGroup(-595194717);
            boolean sizeChanged = composer.changedInt(size);
            int onSelectBits = allChanged & 0x1c00;
            int indexBits = allChanged & 0x380;
            // Either handler is rebuilt when the size changes, when onSelect's slot reads 2048, or
            // when selectedIndex's slot reads 256; otherwise the remembered one stays. Example:
            // moving from index 2 to 3 makes changedInt report a difference, the slot becomes 256,
            // and the new handlers capture 3.
            boolean clickChanged = sizeChanged | onSelectBits == 2048 | indexBits == 256;
            Object rememberedClick = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (clickChanged || rememberedClick == emptyValue) {
                rememberedClick = new ChoiceClickHandler(size, selectedIndex, onSelect);
                composer.updateRememberedValue(rememberedClick);
            }
            ActionCallback onClick = (ActionCallback) rememberedClick;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-595192481);
            boolean keyChanged = indexBits == 256 | (onSelectBits == 2048 | composer.changedInt(size));
            Object rememberedKey = composer.rememberedValue();
            if (keyChanged || rememberedKey == emptyValue) {
                rememberedKey = new ChoiceKeyHandler(size, selectedIndex, onSelect);
                composer.updateRememberedValue(rememberedKey);
            }
            Function1 onKey = (Function1) rememberedKey;
            composer.endReplaceableGroup(false);
            // 196656 = 0x30030 settles the modifier and content slots. Mask 24 makes highlighted
            // and dimmed false, while onKey keeps the handler built above.
            SelectableRow(onClick, usedModifier, onKey, false, false, ComposableLambdas.composableLambda(1102481737,
                    new ChoiceDialogContent(icon, title, usedSubtitle, options, selectedIndex), composer),
                    composer, 196656, 24);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChoiceDialogBlock(title, options, selectedIndex, onSelect, usedModifier, usedSubtitle, icon,
                    flags, defaultMask);
        }
    }

    /**
     * Card that ScreenScaffold places its content in. It is clipped to radius 21, filled with a
     * horizontal two-colour gradient, given a 1-unit subtle border and padded by 14. A header
     * Column (optional badge, title, optional subtitle) sits above a LazyColumn that takes the
     * remaining height. content is handed to that LazyColumn, and a null listState is replaced by
     * a saveable state keyed by title.
     */
    public static final void LabeledCard(String title, String subtitle, String badge, Modifier modifier,
            LazyListState listState, Function1 content, Composer composer, int flags) {
        composer.startRestartGroup(1869540385);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changed(badge) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changed |= composer.changed(listState) ? 16384 : 8192;
        }
        int allChanged = (0x30000 & flags) == 0 ? changed | (composer.changedInstance(content) ? 131072 : 65536) : changed;
        // Six slots, with the same 74898 skip value as SelectableRow.
        if ((allChanged & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float radius = 21;
            Modifier clipped = ClipModifiers.clip(modifier, Shapes.rounded(radius));
            ColorValue[] stops = new ColorValue[2];
            long topColor = ColorConverter.fromHex(3339522586L);
            stops[0] = new ColorValue(topColor);
            long bottomColor = ColorConverter.fromHex(3859352851L);
            stops[1] = new ColorValue(bottomColor);
            Modifier card = Paddings.paddingAll(BorderModifiers.border(BackgroundModifiers.gradientBackground(clipped,
                    Brushes.horizontalGradient(Lists.listOf(stops), 0.0F, 14), 6), 1, ColorPalette.borderSubtle,
                    Shapes.rounded(radius)), 14);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, card);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter keyHashApplier = ComposeNodeKeys.keyHashApplier;
            Updater.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            WeightModifierFactory columnScope = WeightModifierFactory.INSTANCE;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // horizontalPadding 10 appears in the header padding and in the list's content
            // padding. itemSpacing 4 appears in the header padding and again as the spacedBy gap
            // between list items.
            float horizontalPadding = 10;
            float itemSpacing = 4;
            Modifier header = Paddings.paddingSides(empty, horizontalPadding, itemSpacing, horizontalPadding, 8);
            MeasurePolicy headerPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = UiHelpers.materialize(composer, header);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            ComposeHelpers.setKeyHashAndApply(headerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, headerMaterialized);
            composer.startReplaceableGroup(-875692343);
            if (badge != null) {
                TextStyle badgeStyle = ((ThemeColors) composer.consume(LocalTheme.key)).label;
                TextComposable.text(badge, null, ColorPalette.accent, 0L, null, null, TextUnits.spOf(2.2), null, 0L, 0,
                        false, 1, 0, badgeStyle, composer, 12583296, 3072, 57210);
            }
            composer.endReplaceableGroup(false);
            LocalKey theme = LocalTheme.key;
            TextStyle headlineStyle = ((ThemeColors) composer.consume(theme)).headline;
            // The title uses the headline style in the highlight colour. allChanged & 0xe | 0x180
            // passes the title's slot and settles the text call's third slot.
            TextComposable.text(title, null, ColorPalette.highlight, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    headlineStyle, composer, allChanged & 0xe | 0x180, 3120, 55290);
            composer.startReplaceableGroup(-875675489);
            if (subtitle != null) {
                TextStyle subtitleStyle = ((ThemeColors) composer.consume(theme)).label;
                long subtitleColor = ColorPalette.textSecondary;
                long letterSpacing = TextUnits.spOf(1.2);
                TextComposable.text(subtitle, Paddings.paddingEdges(empty, 0.0F, 3, 0.0F, 0.0F, 13), subtitleColor, 0L,
                        null, null, letterSpacing, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 12583344, 3120,
                        55160);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-1260320641);
            LazyListState usedState;
            // The card's own state is saved with SaveableStates.LAZY_LIST and keyed by title. A
            // different title starts fresh, while the same title restores the saved position.
            if (listState == null) {
                Object[] keys = {title};
                StateSaver saver = SaveableStates.LAZY_LIST;
                composer.startReplaceableGroup(-1260315433);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeConstants.EMPTY) {
                    // The initial-state factory is remembered once, so rememberSaveable receives
                    // the same instance on every run.
                    remembered = new DefaultValueLambda(10);
                    composer.updateRememberedValue(remembered);
                }
                ActionCallback initialState = (ActionCallback) remembered;
                composer.endReplaceableGroup(false);
                usedState = (LazyListState) SaveableStates.rememberSaveable(keys, saver, initialState, composer, 384);
            } else {
                usedState = listState;
            }
            composer.endReplaceableGroup(false);
            Modifier listModifier = WeightModifierFactory.fillWeight(columnScope, empty);
            SpacedArrangement spacing = Arrangements.spacedBy(itemSpacing);
            // allChanged << 12 & 0x70000000 moves content's slot from bits 16 to 18 up to bits 28
            // to 30 of the LazyColumn flags, and 0x6180 settles slots 2 and 4.
            LazyLists.lazyColumn(listModifier, usedState, Paddings.paddingValues(0.0F, horizontalPadding, 7), spacing,
                    null, null, false, null, content, composer, allChanged << 12 & 0x70000000 | 0x6180, 488);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledCardBlock(title, subtitle, badge, modifier, listState, content, flags);
        }
    }

    /** CounterRow under the name OptionSheetContent calls it by. */
    public static final void counterRow(String title, String value, Function1 onStep, ActionCallback onReset,
            Modifier modifier, String subtitle, ImageVector icon, Composer composer, int flags) {
        // Plain pass-through; flags keep CounterRow's slot layout.
        CounterRow(title, value, onStep, onReset, modifier, subtitle, icon, composer, flags);
    }

    /**
     * Row showing icon, title, subtitle and value through CounterContent. A click calls onReset,
     * and key events go to a StepHandler around onStep, which stays remembered until onStep's slot
     * reports a change. The modifier slot is settled with 0x6000 before any comparison.
     */
    public static final void CounterRow(String title, String value, Function1 onStep, ActionCallback onReset,
            Modifier modifier, String subtitle, ImageVector icon, Composer composer, int flags) {
        composer.startRestartGroup(2078760082);
        int changed = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onStep) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024)
                | 0x6000 | (composer.changed(subtitle) ? 131072 : 65536);
        int allChanged = (composer.changed(icon) ? 1048576 : 524288) | changed;
        Modifier usedModifier;
        if ((0x92493 & allChanged) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            composer.consume(captionStyle);
            composer.startReplaceableGroup(-37531550);
            // (allChanged & 0x380) == 256 means onStep changed, which forces a new StepHandler;
            // otherwise the remembered one is reused.
            int stepChanged = (allChanged & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (stepChanged != 0 || remembered == ComposeConstants.EMPTY) {
                remembered = new StepHandler(2, onStep);
                composer.updateRememberedValue(remembered);
            }
            Function1 onKey = (Function1) remembered;
            composer.endReplaceableGroup(false);
            // allChanged >> 9 & 0xe moves onReset from slot 3 to SelectableRow's slot 0. 0x30030
            // settles modifier and content, and mask 24 leaves highlighted and dimmed false.
            SelectableRow(onReset, usedModifier, onKey, false, false,
                    ComposableLambdas.composableLambda(443469092, new CounterContent(icon, title, subtitle, value, 4),
                            composer),
                    composer, allChanged >> 9 & 0xe | 0x30030, 24);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CounterRowBlock(title, value, onStep, onReset, usedModifier, subtitle, icon, flags);
        }
    }

    /**
     * Screen frame for the settings pages. It routes the back key to onBack and resolves the key
     * hints (two defaults when hints is null) plus a back-hint summary. In Side mode it lays out a
     * single Column with the card above the footer. In other modes it draws a gradient Box holding
     * a padded Column with a Row: a 46%-wide LabeledCard, and a bottom-aligned side Column with a
     * faint watermark and an optional description. The footer follows below the Row.
     */
    public static final void ScreenScaffold(String title, ActionCallback onBack, Modifier modifier, String subtitle,
            String badge, String brandText, String description, List hints, LazyListState listState,
            Function1 content, Composer composer, int flags, int contentFlags, int defaultMask) {
        composer.startRestartGroup(-755270507);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // defaultMask bits 4, 0x10, 0x20, 0x40, 0x80 and 0x200 mark modifier, badge, brand text,
        // description, hints and list state as omitted. title, onBack and subtitle have no
        // default.
        int modifierDefault = defaultMask & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            changed |= 0x180;
            usedModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            usedModifier = modifier;
            changed |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int badgeDefault = defaultMask & 0x10;
        String usedBadge;
        if (badgeDefault != 0) {
            changed |= 0x6000;
            usedBadge = badge;
        } else if ((flags & 0x6000) == 0) {
            usedBadge = badge;
            changed |= composer.changed(badge) ? 16384 : 8192;
        } else {
            usedBadge = badge;
        }
        int brandDefault = defaultMask & 0x20;
        String usedBrand;
        if (brandDefault != 0) {
            changed |= 0x30000;
            usedBrand = brandText;
        } else if ((0x30000 & flags) == 0) {
            usedBrand = brandText;
            changed |= composer.changed(brandText) ? 131072 : 65536;
        } else {
            usedBrand = brandText;
        }
        int descriptionDefault = defaultMask & 0x40;
        String usedDescription;
        if (descriptionDefault != 0) {
            changed |= 0x180000;
            usedDescription = description;
        } else {
            usedDescription = description;
            if ((flags & 0x180000) == 0) {
                changed |= composer.changed(description) ? 1048576 : 524288;
            }
        }
        int hintsDefault = defaultMask & 0x80;
        if (hintsDefault != 0) {
            changed |= 0xc00000;
        } else if ((flags & 0xc00000) == 0) {
            changed |= composer.changedInstance(hints) ? 8388608 : 4194304;
        }
        // 0x6000000 settles slot 8 unconditionally. When listState is omitted, 0x36000000 also
        // settles slot 9.
        int allChanged = changed | 0x6000000;
        int stateDefault = defaultMask & 0x200;
        if (stateDefault != 0) {
            allChanged = changed | 0x36000000;
        } else if ((0x30000000 & flags) == 0) {
            allChanged |= composer.changed(listState) ? 536870912 : 268435456;
        }
        // content is counted in a second flags word, contentFlags, using its slot 0. A skip needs
        // both words to report "same".
        int contentChanged;
        if ((contentFlags & 6) == 0) {
            contentChanged = contentFlags | (composer.changedInstance(content) ? 4 : 2);
        } else {
            contentChanged = contentFlags;
        }
        List usedHints;
        LazyListState usedState;
        if ((allChanged & 0x12492493) == 306783378 && (contentChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedHints = hints;
            usedState = listState;
        } else {
            Modifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            if (badgeDefault != 0) {
                usedBadge = null;
            }
            if (brandDefault != 0) {
                usedBrand = null;
            }
            if (descriptionDefault != 0) {
                usedDescription = null;
            }
            if (hintsDefault != 0) {
                usedHints = null;
            } else {
                usedHints = hints;
            }
            if (stateDefault != 0) {
                usedState = null;
            } else {
                usedState = listState;
            }
            // allChanged & 0x70 hands onBack's slot to backHandler unchanged, since onBack is
            // backHandler's second argument as well.
            ColorConverter.backHandler(false, onBack, composer, allChanged & 0x70, 1);
            composer.startReplaceableGroup(1259595880);
            List shownHints;
            // When hints is null, the footer shows two fixed pairs: the arrow label with the
            // navigation string, and "OK" with a confirm string.
            if (usedHints == null) {
                Pair[] keyHints = new Pair[2];
                String navigateHint = StringResources.stringResource(2131755951, composer);
                keyHints[0] = new Pair("\u25b2\u25bc", navigateHint);
                String confirmHint = StringResources.stringResource(2131755952, composer);
                keyHints[1] = new Pair("OK", confirmHint);
                shownHints = Lists.listOf(keyHints);
            } else {
                shownHints = usedHints;
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1259601261);
            // The back-hint string becomes the footer's summary in both layouts.
            String backHint = StringResources.stringResource(2131755946, composer);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1259603906);
            // mode is read from the layoutMode local and compared by reference with
            // LayoutMode.Side.
            Object mode = composer.consume(UiComponents.layoutMode);
            LayoutMode side = LayoutMode.Side;
            WeightModifierFactory columnScope = WeightModifierFactory.INSTANCE;
            HorizontalAlignment start = Alignments.start;
            if (mode == side) {
                // Side layout: card and key hints stacked in a single column.
                Modifier sideModifier = usedModifier.then(SizeModifiers.fillMaxSize);
                MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals = composer.currentCompositionLocalMap();
                Modifier materialized = UiHelpers.materialize(composer, sideModifier);
                NodeFactory factory = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                Updater.set(composer, ComposeNodeKeys.setLocals, locals);
                Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
                Updater.applyKeyHash(composer, ComposeNodeKeys.keyHashApplier);
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                Modifier cardModifier = WeightModifierFactory.fillWeight(columnScope, SizeModifiers.fillMaxWidth(empty, 1.0F));
                int shifted = allChanged >> 6;
                // LabeledCard's flags: the title slot is kept, >> 6 moves subtitle (slot 3) and
                // badge (slot 4) to slots 1 and 2, >> 15 moves listState from slot 9 to slot 4,
                // and contentFlags << 15 moves content from slot 0 to slot 5. The modifier slot
                // stays empty, so LabeledCard compares cardModifier itself.
                LabeledCard(title, subtitle, usedBadge, cardModifier, usedState, content, composer,
                        allChanged & 0xe | shifted & 0x70 | shifted & 0x380 | allChanged >> 15 & 0xe000
                                | contentChanged << 15 & 0x70000);
                // The footer gets flags 0, so it compares the hint list and the back hint itself.
                KeyValueList(shownHints, backHint, composer, 0);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
                // This branch returns early and never reaches the shared endRestartGroup at the
                // bottom. It therefore closes its column node and the layout-mode group, ends the
                // restart group and registers its own block, with 0 as the last argument.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ScreenBlock(title, onBack, usedModifier, subtitle, usedBadge, usedBrand,
                            usedDescription, usedHints, usedState, content, flags, contentFlags, defaultMask, 0);
                    return;
                }
                return;
            }
            // Reached only when the mode is not Side; closes the layout-mode group before the
            // two-pane nodes start.
            composer.endReplaceableGroup(false);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer Box appends fillMaxSize to the caller's modifier, paints
            // backgroundGradient and centres its child, a Column padded by 40 and 26.
            Modifier background = BackgroundModifiers.gradientBackground(usedModifier.then(fillMaxSize),
                    backgroundGradient(), 6);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, background);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocals;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter keyHashApplier = ComposeNodeKeys.keyHashApplier;
            Updater.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            Modifier padded = Paddings.padding(fillMaxSize, 40, 26);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = UiHelpers.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, columnMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(WeightModifierFactory.fillWeight(columnScope, empty), 1.0F);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = UiHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, rowMaterialized);
            // The card is 46% of the row width at full height. Its flags match the Side branch
            // except for 0xc00, which settles the modifier slot.
            Modifier cardWidth = SizeModifiers.fillMaxWidth(empty, 0.46F);
            FillElement fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier cardModifier = cardWidth.then(fillMaxHeight);
            int shifted = allChanged >> 6;
            LabeledCard(title, subtitle, usedBadge, cardModifier, usedState, content, composer,
                    allChanged & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380 | allChanged >> 15 & 0xe000
                            | contentChanged << 15 & 0x70000);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The side panel takes weight 1 of the row, the width left after the 46% card, at full
            // height. Its Column uses bottom arrangement, so the watermark and description gather
            // at the bottom.
            Modifier sidePanel = Paddings.paddingEdges(new WeightModifier(1.0F, true).then(fillMaxHeight), 30, 0.0F, 0.0F,
                    4, 6);
            MeasurePolicy sidePolicy = Columns.columnMeasurePolicy(Arrangements.bottom, start, composer, 6);
            int sideKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals sideLocals = composer.currentCompositionLocalMap();
            Modifier sideMaterialized = UiHelpers.materialize(composer, sidePanel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, sidePolicy);
            Updater.set(composer, setLocals, sideLocals);
            ComposeHelpers.setKeyHashAndApply(sideKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.set(composer, setModifier, sideMaterialized);
            // A null brand text falls back to a fixed literal. The watermark is drawn at 68sp in
            // the highlight colour at 6% alpha.
            String watermark = usedBrand == null ? "Dalrimex" : usedBrand;
            LocalKey theme = LocalTheme.key;
            TextStyle watermarkStyle = TextStyle.copy(((ThemeColors) composer.consume(theme)).display, 0L,
                    TextUnits.sp(68), null, null, 0L, TextUnits.sp(70), null, null, 16646141);
            TextComposable.text(watermark, null, ColorValue.withAlpha(0.06F, ColorPalette.highlight), 0L, null, null, 0L,
                    null, 0L, 1, false, 1, 0, watermarkStyle, composer, 384, 3120, 55290);
            composer.startReplaceableGroup(-1310506126);
            if (usedDescription != null) {
                TextStyle descriptionStyle = ((ThemeColors) composer.consume(theme)).label;
                long descriptionColor = ColorPalette.textSecondary;
                long letterSpacing = TextUnits.spOf(1.4);
                TextComposable.text(usedDescription, Paddings.paddingEdges(empty, 0.0F, 6, 0.0F, 0.0F, 13),
                        descriptionColor, 0L, null, null, letterSpacing, null, 0L, 0, false, 0, 0, descriptionStyle,
                        composer, 12583344, 0, 65400);
            }
            // Five groups are open at this point: box, column, row, side column and the
            // description group. endGroups closes the last three, so KeyValueList lands in the
            // padded Column beneath the row, and the two closes after it end the column and the
            // box.
            ComposeHelpers.endGroups(composer, false, true, true);
            KeyValueList(shownHints, backHint, composer, 0);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Block for the two-pane path, with 1 as the last argument. It stores the resolved
            // badge, brand, description, hints and state, while subtitle and content go in as
            // received.
            scope.updateBlock = new ScreenBlock(title, onBack, usedModifier, subtitle, usedBadge, usedBrand, usedDescription,
                    usedHints, usedState, content, flags, contentFlags, defaultMask, 1);
        }
    }

    /**
     * Text-entry card in drawCard, capped at 620 wide. The text is a MutableState seeded from
     * initial when its slot is first filled, so later changes to initial do not replace what was
     * typed. defaultMask bit 0x10 makes the hint equal to title, 0x20 and 0x40 make masked and
     * numeric false, and 0x80 turns autoFocus on.
     */
    public static final void TextInputDialog(String title, String initial, Function1 onConfirm,
            ActionCallback onDismiss, String hint, boolean masked, boolean numeric, boolean autoFocus, Composer composer,
            int flags, int defaultMask) {
        composer.startRestartGroup(-702576489);
        int changed;
        if ((flags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.changed(initial) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // hint's slot is set to "same" (8192) when omitted. The defaults section clears it again
        // with ~0xe000 whenever bit 0x10 is set.
        int hintChanged;
        String usedHint;
        if ((defaultMask & 0x10) == 0) {
            usedHint = hint;
            if (composer.changed(hint)) {
                hintChanged = 16384;
            } else {
                hintChanged = 8192;
            }
        } else {
            usedHint = hint;
            hintChanged = 8192;
        }
        int allChanged = changed | hintChanged;
        int maskedDefault = defaultMask & 0x20;
        if (maskedDefault != 0) {
            allChanged |= 0x30000;
        } else if ((0x30000 & flags) == 0) {
            allChanged |= composer.changedBool(masked) ? 131072 : 65536;
        }
        int numericDefault = defaultMask & 0x40;
        if (numericDefault != 0) {
            allChanged |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            allChanged |= composer.changedBool(numeric) ? 1048576 : 524288;
        }
        int autoFocusDefault = defaultMask & 0x80;
        if (autoFocusDefault != 0) {
            allChanged |= 0xc00000;
        } else if ((0xc00000 & flags) == 0) {
            allChanged |= composer.changedBool(autoFocus) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the "same" bits of eight slots, and 4793490 is all eight set:
        // 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
        if ((0x492493 & allChanged) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // As in OptionPicker, bit 0 in flags with valid defaults skips default evaluation and
            // keeps the last values. Otherwise each omitted argument gets its default here.
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    allChanged &= ~0xe000;
                }
            } else {
                if ((defaultMask & 0x10) != 0) {
                    allChanged &= ~0xe000;
                    usedHint = title;
                }
                if (maskedDefault != 0) {
                    masked = false;
                }
                if (numericDefault != 0) {
                    numeric = false;
                }
                if (autoFocusDefault != 0) {
                    autoFocus = true;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1960227732);
            Object remembered = composer.rememberedValue();
            EmptyKey emptyValue = ComposeConstants.EMPTY;
            if (remembered == emptyValue) {
                remembered = ComposerUtils.mutableStateOf(initial);
                composer.updateRememberedValue(remembered);
            }
            MutableState text = (MutableState) remembered;
            // The focus handle is read through ComposeOutlines.nextRemembered under its own group
            // key, or created when that slot still holds EMPTY.
            Object rememberedHandle = ComposeOutlines.nextRemembered(1960229581, composer, false);
            FocusRequester focusHandle = (FocusRequester) (rememberedHandle == emptyValue
                    ? ComposeHelpers.createFocusHandle(composer) : rememberedHandle);
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1960241563);
            // Only autoFocus launches the focus effect, inside its own group, and autoFocus is
            // true by default.
            if (autoFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(1960242983);
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == emptyValue) {
                    rememberedEffect = new DialogFocusEffect(focusHandle, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Function2 effect = (Function2) rememberedEffect;
                composer.endReplaceableGroup(false);
                Effects.launchedEffect(composer, effect, unit);
            }
            composer.endReplaceableGroup(false);
            // allChanged >> 9 & 0xe moves onDismiss from slot 3 into drawCard's slot 0, and 0x1b0
            // = 48 + 384 settles the width and content slots. TextInputContent receives the text
            // state, the focus handle, the resolved hint, masked, numeric and both callbacks.
            drawCard(onDismiss, 620, ComposableLambdas.composableLambda(-1575117726,
                    new TextInputContent(title, numeric, masked, focusHandle, usedHint, text, onConfirm, onDismiss),
                    composer), composer, allChanged >> 9 & 0xe | 0x1b0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogBlock(title, initial, onConfirm, onDismiss, usedHint, masked, numeric, autoFocus, flags,
                    defaultMask);
        }
    }

    /**
     * SelectableRow showing icon, title, subtitle and checked through ToggleRowContent, dimmed
     * when selected or inactive, with onToggle as its click. The modifier slot is settled with
     * 0xc00. selected and inactive default to false through bits 0x40 and 0x80.
     */
    public static final void ToggleRow(String title, boolean checked, ActionCallback onToggle, Modifier modifier,
            String subtitle, ImageVector icon, boolean selected, boolean inactive, Composer composer, int flags,
            int defaultMask) {
        composer.startRestartGroup(518324777);
        int changed = ((flags & 6) == 0 ? (composer.changed(title) ? 4 : 2) | flags : flags)
                | (composer.changedBool(checked) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128) | 0xc00;
        int withIcon = ((flags & 0x6000) == 0 ? changed | (composer.changed(subtitle) ? 16384 : 8192) : changed)
                | (composer.changed(icon) ? 131072 : 65536);
        int selectedDefault = defaultMask & 0x40;
        int withSelected;
        if (selectedDefault != 0) {
            withSelected = withIcon | 0x180000;
        } else {
            withSelected = withIcon | (composer.changedBool(selected) ? 1048576 : 524288);
        }
        int inactiveDefault = defaultMask & 0x80;
        int allChanged;
        if (inactiveDefault != 0) {
            allChanged = withSelected | 0xc00000;
        } else {
            allChanged = withSelected | (composer.changedBool(inactive) ? 8388608 : 4194304);
        }
        Modifier usedModifier;
        if ((0x492493 & allChanged) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = EmptyModifier.INSTANCE;
            if (selectedDefault != 0) {
                selected = false;
            }
            if (inactiveDefault != 0) {
                inactive = false;
            }
            composer.consume(captionStyle);
            boolean dimmed = selected || inactive;
            // allChanged >> 6 & 0xe moves onToggle from slot 2 to slot 0. 0x30030 settles modifier
            // and content, and mask 12 leaves onKey null and highlighted false.
            SelectableRow(onToggle, usedModifier, null, false, dimmed, ComposableLambdas.composableLambda(1634090299,
                    new ToggleRowContent(icon, title, subtitle, selected, checked), composer),
                    composer, allChanged >> 6 & 0xe | 0x30030, 12);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogBlock(title, checked, onToggle, usedModifier, subtitle, icon, selected, inactive, flags,
                    defaultMask);
        }
    }

    /** ActionButton under the name the dialogs' button rows call it. */
    public static final void dialogButton(String label, ActionCallback onClick, Modifier modifier, FocusRequester actionHandler,
            Composer composer, int flags, int defaultMask) {
        // flags and defaultMask pass unchanged, so bit 8 of defaultMask still marks actionHandler
        // as omitted.
        ActionButton(label, onClick, modifier, actionHandler, composer, flags, defaultMask);
    }

    /**
     * The lookup runs inside a group keyed 93987645 through ComposeOutlines.groupedString, so it
     * needs the active composer and must run during composition.
     */
    public static final String resolveString(int resId, Composer composer) {
        return ComposeOutlines.groupedString(composer, 93987645, resId, composer, false);
    }

    /**
     * Three stops at offsets 0, 0.45 and 1: two fixed colours, then ColorPalette.backgroundDark. A
     * new Brush is built on each call, and ScreenScaffold calls it on every run of its two-pane
     * body.
     */
    public static final Brush backgroundGradient() {
        Pair[] stops = new Pair[3];
        Float startOffset = 0.0F;
        long startHex = ColorConverter.fromHex(4278849044L);
        ColorValue startColor = new ColorValue(startHex);
        stops[0] = new Pair(startOffset, startColor);
        Float middleOffset = 0.45F;
        long middleHex = ColorConverter.fromHex(4278651664L);
        ColorValue middleColor = new ColorValue(middleHex);
        stops[1] = new Pair(middleOffset, middleColor);
        Float endOffset = 1.0F;
        long endHex = ColorPalette.backgroundDark;
        ColorValue endColor = new ColorValue(endHex);
        stops[2] = new Pair(endOffset, endColor);
        return Brushes.linearGradient(stops, 0L, 9187343241974906880L);
    }

    // ---- Spellings the settings screens call (settings) ----

    /** A settings sub-screen: {@link #ScreenScaffold} under the name its callers use. */
    public static final void SettingsScreen(String title, ActionCallback onBack, Modifier modifier, String subtitle,
            String badge, String brandText, String description, List hints, LazyListState listState,
            Function1 content, Composer composer, int flags, int contentFlags, int defaultMask) {
        // Same arguments in the same order; nothing is added or defaulted here.
        ScreenScaffold(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content, composer,
                flags, contentFlags, defaultMask);
    }

    public static final void settingsPanel(String title, ActionCallback onBack, Modifier modifier, String subtitle,
            String badge, String brandText, String description, List hints, LazyListState listState,
            Function1 content, Composer composer, int flags, int contentFlags, int defaultMask) {
        // Identical forwarding to SettingsScreen, with contentFlags and defaultMask keeping
        // ScreenScaffold's layout.
        ScreenScaffold(title, onBack, modifier, subtitle, badge, brandText, description, hints, listState, content, composer,
                flags, contentFlags, defaultMask);
    }

    /** The option picker under the name the recording settings use. */
    public static final void optionSelector(String title, List options, Object selected, ComposeLambda labelOf,
            Function1 onSelect, ActionCallback onBack, Modifier modifier, String subtitle,
            ComposeLambda hintOf, Composer composer, int flags, int defaultMask) {
        // flags bit 0x200 and defaultMask bits 0x80 and 0x100 keep their OptionPicker meaning.
        OptionPicker(title, options, selected, labelOf, onSelect, onBack, modifier, subtitle, hintOf, composer, flags,
                defaultMask);
    }

    /** The key-hint footer of the settings pane: {@link #KeyValueList}. */
    public static final void keyHints(List list, String summary, Composer composer, int flags) {
        // list elements must still be Pairs of Strings, since KeyValueList casts them.
        KeyValueList(list, summary, composer, flags);
    }

    /** The channel editor's key-hint footer: {@link #KeyValueList}. */
    public static final void hintBar(List list, String summary, Composer composer, int flags) {
        KeyValueList(list, summary, composer, flags);
    }

    /** The channel editor's text dialog: SettingsComponents.dialog. */
    public static final void editDialog(String title, String initialValue, kotlin.jvm.functions.Function1 onSubmit, ActionCallback onDismiss, String hint,
            boolean numeric, boolean masked, boolean allowEmpty, Composer composer, int changed, int defaults) {
        // Arguments go through in the order received, so numeric, masked and allowEmpty must reach
        // this method in SettingsComponents.dialog's order.
        SettingsComponents.dialog(title, initialValue, onSubmit, onDismiss, hint, numeric, masked, allowEmpty, composer, changed, defaults);
    }

    /** The settings pane row with a plain Function0 click. */
    public static final void settingsRow(String title, final Function0 onClick, Modifier modifier, String subtitle,
            String hint, ImageVector icon, boolean highlighted, boolean selected, boolean inactive, int maxLines,
            Composer composer, int flags, int defaultMask) {
        // A Function0 that already is an ActionCallback is reused as is. Any other Function0 is
        // wrapped in a method reference to its invoke, creating a new wrapper on every call.
        ActionCallback callback = onClick instanceof ActionCallback ? (ActionCallback) onClick : onClick::invoke;
        ToggleOption(title, callback, modifier, subtitle, hint, icon, highlighted, selected, inactive, maxLines, composer,
                flags, defaultMask);
    }

    /** The settings pane's backdrop: the app background darkening towards the bottom. */
    public static final Brush backgroundBrush() {
        // Two-colour vertical gradient from background to backgroundDark, with no explicit
        // offsets, unlike backgroundGradient.
        return Brushes.verticalGradient(new long[]{ColorPalette.background, ColorPalette.backgroundDark});
    }

    /** A text input field (TvComponents.InputField) under the name the account dialog calls it by. */
    public static final void textField(String value, Function1 onValueChange, String label, Modifier modifier, FocusRequester border,
            KeyboardOptions keyboardOptions, Composer composer, int changed, int defaultsInvalid) {
        // Plain pass-through; the two trailing ints keep their positions for InputField.
        TvComponents.InputField(value, onValueChange, label, modifier, border, keyboardOptions, composer, changed, defaultsInvalid);
    }
}
