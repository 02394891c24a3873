/*
 * Holds the shared shape, spacing and size values of a TV interface, plus a set of composables
 * built from them. Each composable takes a Composer and integer change and default masks. Each one
 * opens a restart group and folds per-argument change bits into a dirty mask. It then either skips
 * or resolves its defaults and emits, and finally attaches an update block that keeps its resolved
 * arguments for re-running. TvCard is the core surface: it animates scale on focus, clips and
 * colors itself, and draws a focus border before handing off to BackgroundModifiers.card.
 * TvCardContainer and TitledTvCard build on TvCard, while FullScreenDialog, CircularProgress,
 * HeaderBar and InputField emit their own layout nodes. The trailing methods are aliases that
 * forward to these composables.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with only static members, so it can never be instantiated and acts as a holder
 * for tokens and composables.
 */
public abstract class TvComponents {

    /**
     * Corner shape for both the progress track and its fill in CircularProgress, and the value
     * behind badgeShape.
     */
    public static final Shape shapeSmall = Shapes.rounded(11);
    /** The glow (shadow) under transient overlays. */
    public static final GlowSpec overlaySpec = new GlowSpec(ColorPalette.black, 8);

    /**
     * Fallback shape TvCard applies when bit 0x8 of its defaults mask is set.
     */
    public static final Shape shapeMedium = Shapes.rounded(19);
    /** The card's default shape (shapeMedium). */
    public static final Shape defaultShape = shapeMedium;

    /**
     * Clips and borders the FullScreenDialog panel and gives InputField its shape.
     */
    public static final Shape shapeLarge = Shapes.rounded(23);

    public static final Shape shapeXLarge = Shapes.rounded(28);
    /** Spellings of the screens: the dialog panel's shape and the round logo badge. */
    public static final Shape cardShape = shapeLarge;
    public static final Shape circleShape = Shapes.circle;

    /**
     * These spacing and size finals are blank and receive their values in the static block below.
     */
    public static final float largeSpacing;

    public static final float mediumSpacing;

    public static final float tinySpacing;

    public static final float smallSpacing;

    public static final float baseSpacing;

    public static final float focusSpacing;

    /**
     * Minimum height of a TitledTvCard row.
     */
    public static final float minTouchSize;

    /**
     * Width of the focus border TvCard draws around a focused card.
     */
    public static final float strokeWidth;

    public static final float borderWidth;

    /**
     * Equal to borderWidth, so 4; CircularProgress uses it as the height of its bar.
     */
    public static final float innerBorderWidth;

    /**
     * Equal to largeSpacing (48); TvCardContainer applies it as a fixed height rather than as
     * padding.
     */
    public static final float outerPadding;

    public static final float cardWidth;

    public static final float cardHeight;

    public static final float iconSize;

    public static final float iconPadding;

    /**
     * HeaderBar calls getClass() on this value before it reads the current typography.
     */
    public static final PosterRenderer typography;

    static {
        // The order of assignment matters: several values copy ones assigned earlier. A qualified
        // read such as TvComponents.smallSpacing made before its assignment compiles in Java but
        // yields 0.0.
        largeSpacing = 48;
        mediumSpacing = 32;
        tinySpacing = 8;

        smallSpacing = 12;
        baseSpacing = 16;
        // smallSpacing was assigned just above, so focusSpacing becomes 12.
        focusSpacing = TvComponents.smallSpacing;
        minTouchSize = 56;
        strokeWidth = 3;
        borderWidth = 4;
        // innerBorderWidth copies borderWidth, giving 4.
        innerBorderWidth = TvComponents.borderWidth;
        // outerPadding copies largeSpacing, giving 48.
        outerPadding = TvComponents.largeSpacing;
        cardWidth = 280;
        cardHeight = 200;
        iconSize = 40;
        // iconPadding copies iconSize, giving 40.
        iconPadding = TvComponents.iconSize;
        typography = PosterRenderer.typeCode24;
    }

    /** card: the lists' focus surface (see UiTokens.FocusSurface), under the channel picker's spelling. */
    public static final void card(ActionCallback onClick, Modifier modifier, boolean focused, Shape shape, ActionCallback onLongClick,
            float focusedScale, Object border, Function3 content, Composer composer, int changed, int defaults) {
        // Forwards every argument, including the composer and both masks, unchanged.
        UiTokens.FocusSurface(onClick, modifier, focused, shape, onLongClick, focusedScale, border, content, composer, changed, defaults);
    }

    // Main TV-optimized card container
    public static final void TvCardContainer(ActionCallback onClick, Modifier composeTheme, boolean focused,
            BorderStroke border, ComposableFunction content, Composer composer, int changed, int defaultsInvalid) {
        // Kotlin-style non-null guards: they throw at once if the click handler or the content is
        // null.
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        Intrinsics.checkParameterIsNotNull(content, "content");
        // The integer key identifies this group in the composer; restart groups must open and
        // close in matching pairs for every call.
        composer.startRestartGroup(493228098);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a bit slot in `changed`: 0xe for slot 0, 0x70 for slot 1, 0x380 for
        // slot 2, and so on. A zero slot means the caller gave no answer, so the composer is asked
        // and the slot gets 4 (changed) or 2 (same), shifted into place.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int themeDefault = defaultsInvalid & 2;
        // Bit 2 of defaultsInvalid marks the modifier as defaulted. Its slot is then filled with
        // 0x30, whose low bit 0x10 counts as unchanged in the skip test.
        if (themeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(composeTheme) ? 32 : 16;
        }
        int focusedDefault = defaultsInvalid & 4;
        if (focusedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focused) ? 256 : 128;
        }
        int borderDefault = defaultsInvalid & 8;
        BorderStroke border2;
        if (borderDefault != 0) {
            dirty |= 0xc00;
            border2 = border;
        } else if ((changed & 0xc00) == 0) {
            border2 = border;
            dirty |= composer.changed(border) ? 2048 : 1024;
        } else {
            border2 = border;
        }
        // Content has no default bit, so its slot is filled from the composer whenever the caller
        // left it empty.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Modifier composeTheme2;
        // The mask keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) matches
        // only when bit 0 is clear and every slot's low bit is set. Example: a changed onClick
        // puts 4 in slot 0, which leaves bit 0x2 clear; the masked value is then 0x2490, so the
        // body runs again.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            composeTheme2 = composeTheme;
        } else {
            // Defaults are resolved only on the path that runs the body. The skipped path keeps
            // the raw arguments.
            if (themeDefault != 0) {
                composeTheme2 = EmptyModifier.INSTANCE;
            } else {
                composeTheme2 = composeTheme;
            }
            if (focusedDefault != 0) {
                focused = false;
            }
            if (borderDefault != 0) {
                border2 = null;
            }
            // Height is set to outerPadding (48). Defaults mask 56 (8|16|32) makes TvCard pick its
            // own shape, onEnterPressed and scale, while the border is passed through. In the
            // changed mask, dirty << 9 moves this method's border slot 0xc00 to 0x180000, TvCard's
            // border slot; 0xc00000 marks the wrapped content as static.
            TvCard(onClick, SizeModifiers.height(composeTheme2, TvComponents.outerPadding), focused, null, null, 0.0F,
                    border2, ComposableLambdas.composableLambda(734887941, new ComposeContentLambda(content, 0), composer),
                    composer, dirty & 0xe | 0xc00000 | dirty & 0x380 | dirty << 9 & 0x380000, 56);
        }
        // A null scope means nothing in the group needs a restart. Otherwise the update block
        // stores the resolved modifier and border together with the original masks, so it can
        // re-invoke this method later.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TvCardContainerUpdate(onClick, composeTheme2, focused, border2, content,
                    changed, defaultsInvalid);
        }
    }

    /**
     * Parameter slots run 0..7 in signature order. Defaults bits are 0x8 shape, 0x10
     * onEnterPressed, 0x20 focusedScale and 0x40 border; onClick, the modifier, focused and
     * content have none.
     */
    public static final void TvCard(ActionCallback onClick, Modifier composeTheme, boolean focused,
            Shape shape, ActionCallback onEnterPressed, float focusedScale, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaultsInvalid) {
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        composer.startRestartGroup(1418676687);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(composeTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focused) ? 256 : 128;
        }
        int shapeDefault = defaultsInvalid & 8;
        Shape shape2;
        if (shapeDefault != 0) {
            dirty |= 0xc00;
            shape2 = shape;
        } else if ((changed & 0xc00) == 0) {
            shape2 = shape;
            dirty |= composer.changed(shape) ? 2048 : 1024;
        } else {
            shape2 = shape;
        }
        int onEnterDefault = defaultsInvalid & 0x10;
        ActionCallback onEnterPressed2;
        if (onEnterDefault != 0) {
            dirty |= 0x6000;
            onEnterPressed2 = onEnterPressed;
        } else if ((changed & 0x6000) == 0) {
            onEnterPressed2 = onEnterPressed;
            dirty |= composer.changedInstance(onEnterPressed) ? 16384 : 8192;
        } else {
            onEnterPressed2 = onEnterPressed;
        }
        int scaleDefault = defaultsInvalid & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(focusedScale) ? 131072 : 65536;
        }
        int borderDefault = defaultsInvalid & 0x40;
        // changedFlag ends up 1 on every branch. It is used later when deciding whether the
        // pointer handler must be rebuilt.
        int changedFlag;
        BorderStroke border2;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            border2 = border;
            changedFlag = 1;
        } else {
            border2 = border;
            if ((changed & 0x180000) == 0) {
                changedFlag = 1;
                dirty |= composer.changed(border) ? 1048576 : 524288;
            } else {
                changedFlag = 1;
            }
        }
        // The content slot (0xc00000) is filled last, giving dirty2, which feeds both the skip
        // test and the masks passed downstream.
        int dirty2 = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // 0x492493 checks bit 0 and the low bit of all eight slots. 4793490 is 0x492492, so
        // skipping needs every argument to be reported unchanged and the composer to allow
        // skipping.
        if ((dirty2 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (shapeDefault != 0) {
                shape2 = TvComponents.shapeMedium;
            }
            if (onEnterDefault != 0) {
                onEnterPressed2 = null;
            }
            // An unset scale defaults to 1.02, so a focused card grows by 2%.
            focusedScale = scaleDefault != 0 ? 1.02F : focusedScale;
            if (borderDefault != 0) {
                border2 = null;
            }
            LocalKey themeLocal = ColorPalette.themeStateLocal;
            // The theme flags are read once here. The useGradientBorder flag is later passed to
            // focusLayer.
            UiFlags themeState = (UiFlags) composer.consume(themeLocal);
            // The target is focusedScale only while focused. Otherwise the card springs back to
            // 1.0 through animateFloatAsState, which uses the label "tvCardScale".
            float targetScale = focused ? focusedScale : 1.0F;
            MutableState tvCardScale = Animations.animateFloatAsState(targetScale,
                    ContextSwitchKt.spring(0.7F, 300.0F, null, 4), "tvCardScale", composer, 3120, 20);
            Shape defaultShape = CardShapes.defaultShape;
            Shape cardShape;
            // (6 & 1) is 0, so this test is always false and cardShape is always shape2. The
            // ButtonColors below therefore carry the resolved card shape three times.
            if ((6 & 1) != 0) {
                cardShape = CardShapes.defaultShape;
            } else {
                cardShape = shape2;
            }
            ButtonColors buttonColors = new ButtonColors(cardShape, cardShape, cardShape);
            long pressedContainerColor = BorderStroke.defaultColor;
            long textColor = ColorPalette.onSurface;
            // When a border is supplied, focused and pressed text switch to onPrimary. Without one
            // they stay onSurface.
            long focusedTextColor = border2 == null ? textColor : ColorPalette.onPrimary;
            long pressedTextColor = border2 == null ? textColor : ColorPalette.onPrimary;
            long containerColor;
            // Each (0 & n) test is 0, so every branch in this block takes its else arm. The result
            // is: container and focused container are BorderStroke.defaultColor, content is
            // onSurface, and focused and pressed content follow focusedTextColor and
            // pressedTextColor.
            if ((0 & 1) != 0) {
                containerColor = ((ColorSet) composer.consume(ContentColors.local)).containerColor();
            } else {
                containerColor = pressedContainerColor;
            }
            long contentColor = (0 & 2) != 0 ? ContentColors.contentColorFor(containerColor, composer) : textColor;
            long focusedContainerColor;
            if ((0 & 4) != 0) {
                focusedContainerColor = containerColor;
            } else {
                focusedContainerColor = pressedContainerColor;
            }
            long focusedContentColor = (0 & 8) != 0
                    ? ContentColors.contentColorFor(focusedContainerColor, composer) : focusedTextColor;
            if ((0 & 0x10) != 0) {
                pressedContainerColor = focusedContainerColor;
            }
            long pressedContentColor = (0 & 0x20) != 0
                    ? ContentColors.contentColorFor(pressedContainerColor, composer) : pressedTextColor;
            ButtonTextColors buttonTextColors = new ButtonTextColors(containerColor, contentColor, focusedContainerColor,
                    focusedContentColor, pressedContainerColor, pressedContentColor);
            // (1 & 2) is 0, so the inner button scale is 1.0 in both states. The visible focus
            // growth comes only from the animated graphics layer.
            float focusedButtonScale = (1 & 2) != 0 ? 1.1F : 1.0F;
            ButtonScale buttonScale = new ButtonScale(focusedButtonScale, 1.0F);
            // The scale layer block is rebuilt only when the animated state object differs from
            // last time or nothing has been stored yet. This avoids a new lambda on every frame.
            composer.startReplaceableGroup(-1118223597);
            boolean scaleChanged = composer.changed(tvCardScale);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            if (scaleChanged || rememberedValue == empty) {
                rememberedValue = new AnimatedScaleLayer(tvCardScale, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 scaleBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            // Order matters here. The graphics layer scales everything after it, and the clip
            // comes before the background so the fill follows shape2. When focused, the fill is
            // the border color (or primary if there is no border); otherwise it is surface.
            Modifier cardModifier = BackgroundModifiers.background(
                    ChannelProjection.clip(UiHelpers.graphicsLayer(composeTheme, scaleBlock), shape2),
                    focused ? border2 != null ? border2.color : ColorPalette.primary : ColorPalette.surface,
                    AppUi.rectangleShape);
            Intrinsics.checkParameterIsNotNull(cardModifier, "<this>");
            composer.startReplaceableGroup(-2006457617);
            // Read from the theme local a second time. When focused, a strokeWidth (3) border is
            // added in shape2, drawn with either the focus gradient brush or a solid outline
            // color.
            boolean gradientBorder = ((UiFlags) composer.consume(themeLocal)).useGradientBorder;
            if (focused) {
                composer.startReplaceableGroup(-781027847);
                Brush brush = gradientBorder ? ColorPalette.focusBorderBrush
                        : new SolidColor(ColorPalette.outline);
                composer.endReplaceableGroup(false);
                cardModifier = BorderModifiers.border(cardModifier, TvComponents.strokeWidth, brush, shape2);
            }
            composer.endReplaceableGroup(false);
            // Alpha-like value 1.0 when focused and 0.0 otherwise.
            Modifier layeredModifier = UiHelpers.focusLayer(cardModifier, focused ? 1.0F : 0.0F,
                    themeState.useGradientBorder, 2);
            composer.startReplaceableGroup(-1118203003);
            // handlerChanged becomes 1 when the onEnterPressed slot equals 16384 (reported
            // changed) or when the onClick slot equals 4. Example: dirty2 & 0xe == 4 makes
            // clickChanged 4, so changedFlag (1) is used and the remembered PointerClickHandler is
            // replaced.
            int clickChanged = dirty2 & 0xe;
            int handlerChanged = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | (clickChanged != 4 ? 0 : changedFlag);
            Object rememberedHandler = composer.rememberedValue();
            ActionCallback onEnterPressed3;
            if (handlerChanged == 0 && rememberedHandler != empty) {
                onEnterPressed3 = onEnterPressed2;
            } else {
                // The handler captures both callbacks, so it has to be rebuilt whenever either of
                // them changes.
                rememberedHandler = new PointerClickHandler(onEnterPressed3 = onEnterPressed2, 0, onClick);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function2 handler = (Function2) rememberedHandler;
            composer.endReplaceableGroup(false);
            Unit pointerKey = Unit.INSTANCE;
            // The pointer input node is chained after the focus layer. dirty2 >> 6 & 0x380 moves
            // the onEnterPressed slot (0xe000) down into slot 2 of card, where onEnterPressed3 is
            // passed.
            BackgroundModifiers.card(onClick,
                    layeredModifier.then(new PointerInputNode(onClick, onEnterPressed3, handler, 4)),
                    onEnterPressed3, // onFocus
                    buttonColors, // colors
                    buttonTextColors, // textColors
                    buttonScale, // scale
                    null, // elevation
                    null, // contentPadding
                    ComposableLambdas.composableLambda(-294225127, new ButtonContent(content, 0), composer), // content
                    composer, clickChanged | 0x30000000 | dirty2 >> 6 & 0x380);
            // Keeps the resolved callback so the update block stores what was actually used.
            onEnterPressed2 = onEnterPressed3;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block stores the resolved shape, callback, scale and border, but the
            // original change and default masks.
            endRestartGroup.updateBlock = new TvCardUpdate(onClick, composeTheme, focused, shape2, onEnterPressed2,
                    focusedScale, border2, content, changed, defaultsInvalid);
        }
    }

    public static final void FullScreenDialog(ActionCallback onDismiss, float width, Function3 content,
            Composer composer, int changed) {
        Intrinsics.checkParameterIsNotNull(onDismiss, "onDismiss");
        composer.startRestartGroup(233170198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the low bits of the three slots; 146 is 0x92.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting by 3 moves each slot one position up. The onDismiss bits (0xe) land in
            // 0x70, the slot of onDismiss as the second argument of backHandler.
            int shifted = dirty << 3;
            UiHelpers.backHandler(false, onDismiss, composer, shifted & 0x70, 1);
            composer.startReplaceableGroup(-1320871969);
            Object rememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.empty;
            // The remembered focus requester is reused. Only when nothing is stored does
            // HashUtil.createBorder supply one.
            FocusRequester border = (FocusRequester) (rememberedValue == empty ? HashUtil.createBorder(composer) : rememberedValue);
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1320870075);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The effect is created once and launched keyed on Unit.INSTANCE. Because that key
                // never changes between compositions, recomposition alone does not restart it.
                rememberedValue2 = new CloseAction(border, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 effect = (Function2) rememberedValue2;
            composer.endReplaceableGroup(false);
            Effects.launchedEffect(composer, effect, unit);
            Modifier base = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // The scrim is black at 0.8 alpha and fills the screen. withCloseHandler places it in
            // a modal focus group whose key handler receives onDismiss.
            long scrimColor = BorderStroke.withAlpha(0.8F, ColorPalette.black);
            Shape rectangle = AppUi.rectangleShape;
            Modifier scrimModifier = withCloseHandler(
                    BackgroundModifiers.background(fillMaxSize, scrimColor, rectangle), onDismiss);
            // The scrim box centers its single child, the dialog panel.
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(PosterRenderer.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materialize(composer, scrimModifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // Node emission must follow this order: start the node, create it when inserting or
            // reuse the existing one, then apply the measure policy, locals, key hash, reuse check
            // and modifier to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            CollectionUtils.update(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            CollectionUtils.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeSetter reuseCheck = ComposeNodeKeys.reuseCheck;
            CollectionUtils.reconcile(composer, reuseCheck);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            CollectionUtils.update(composer, setModifier, materialized);
            // The panel gets the caller's width, is clipped to shapeLarge and filled with surface.
            Modifier sizedModifier = SizeModifiers.width(base, width);
            Shape shapeLarge = TvComponents.shapeLarge;
            Modifier panelModifier = BackgroundModifiers.background(ChannelProjection.clip(sizedModifier, shapeLarge),
                    ColorPalette.surface, rectangle);
            // A 1-wide outline at 0.4 alpha; its width and brush are unpacked for the border
            // modifier.
            BorderStroke stroke = ChannelProjection.borderStroke(1, BorderStroke.withAlpha(0.4F, ColorPalette.outline));
            Brush strokeBrush = stroke.brush;
            // Reading inside out: border, then heightIn caps the panel at 460, then verticalScroll
            // lets taller content scroll within that cap. The remembered focus requester and a
            // focus group are attached next, and padding of 32 and 24 comes last.
            Modifier columnModifier = ContextSwitchKt.symmetricPadding(AppUi.focusGroup(ContextSwitchKt.focusRequester(
                    ScrollModifiers.verticalScroll(SizeModifiers.heightIn(
                            BorderModifiers.border(panelModifier, stroke.width, strokeBrush, shapeLarge), 0.0F, 460, 1),
                            ScrollModifiers.rememberScrollState(composer)),
                    border)), 32, 24);
            // The content slot (0x380) was shifted to 0x1c00. Shifting right by 6 later moves it
            // to 0x70, the content's second slot, while 6 marks the column scope static.
            int contentChanged = shifted & 0x1c00;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, PosterRenderer.topBias, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = AppUi.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(composer, setMeasurePolicy, columnPolicy);
            CollectionUtils.update(composer, setLocalMap, localMap2);
            HashUtil.applyKeyHash(hashCode2, composer, setCompositeKeyHash, composer, reuseCheck);
            CollectionUtils.update(composer, setModifier, materialized2);
            content.invoke(WeightModifierFactory.INSTANCE, composer, contentChanged >> 6 & 0x70 | 6);
            // The first close ends the column node and the second ends the scrim box, in reverse
            // order of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The dialog takes no defaults, so the update block passes 0 as its defaults mask.
            endRestartGroup.updateBlock = new FullScreenDialogUpdate(onDismiss, width, content, changed, 0);
        }
    }

    // TV-optimized card with icon and title
    public static final void TitledTvCard(int changed, int defaultsInvalid, Composer composer, ActionCallback onClick,
            ImageVector painter, Modifier composeTheme, String title, String subtitle, boolean focused) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        composer.startRestartGroup(595483745);
        // The title slot is always asked of the composer, whatever the caller's bits say.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int themeDefault = defaultsInvalid & 2;
        int dirty2;
        Modifier composeTheme2;
        if (themeDefault != 0) {
            dirty2 = dirty | 0x30;
            composeTheme2 = composeTheme;
        } else {
            composeTheme2 = composeTheme;
            dirty2 = dirty | (composer.changed(composeTheme) ? 32 : 16);
        }
        int dirty3 = dirty2 | 0x180;
        int subtitleDefault = defaultsInvalid & 8;
        int dirty4;
        String subtitle2;
        if (subtitleDefault != 0) {
            // 0xd80 sets slot 2's 0x180 and subtitle's 0xc00 together.
            dirty4 = dirty2 | 0xd80;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            dirty4 = dirty3 | (composer.changed(subtitle) ? 2048 : 1024);
        }
        int painterDefault = defaultsInvalid & 0x10;
        int dirty5;
        ImageVector painter2;
        if (painterDefault != 0) {
            dirty5 = dirty4 | 0x6000;
            painter2 = painter;
        } else {
            painter2 = painter;
            dirty5 = dirty4 | (composer.changed(painter) ? 16384 : 8192);
        }
        int focusedDefault = defaultsInvalid & 0x20;
        int dirty6;
        if (focusedDefault != 0) {
            dirty6 = dirty5 | 0x30000;
        } else {
            dirty6 = dirty5 | (composer.changed(focused) ? 131072 : 65536);
        }
        int dirty7 = (changed & 0x180000) == 0
                ? dirty6 | (composer.changedInstance(onClick) ? 1048576 : 524288) : dirty6;
        // 0x92493 tests bit 0 and the low bits of all seven slots; 599186 is 0x92492.
        if ((0x92493 & dirty7) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (themeDefault != 0) {
                composeTheme2 = EmptyModifier.INSTANCE;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (painterDefault != 0) {
                painter2 = null;
            }
            if (focusedDefault != 0) {
                focused = false;
            }
            EmptyKey empty = ComposeConstants.empty;
            composer.startReplaceableGroup(-1361242862);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // Remembered focus flag, false at first. It survives recomposition because it is
                // created only when the slot is empty.
                rememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState hasFocus = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            // The card counts as focused if the caller says so or the remembered flag is true.
            boolean showExpanded = focused || (Boolean) hasFocus.getValue();
            // Full width with a minimum height of minTouchSize (56).
            Modifier modifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(composeTheme2, 1.0F),
                    TvComponents.minTouchSize, 0.0F, 2);
            composer.startReplaceableGroup(-1361228630);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created once and given the remembered flag; it becomes the onFocusChanged
                // callback of the row.
                rememberedValue2 = new StateSetter(17, hasFocus);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onFocusChanged = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier focusModifier = BackgroundModifiers.onFocusChanged(modifier, onFocusChanged);
            // The content receives the resolved painter and subtitle, the combined focus state and
            // the title.
            ComposeContentLambda2 cardContent = new ComposeContentLambda2(painter2, subtitle2, showExpanded, title, 1);
            // Defaults mask 88 (8|16|64) lets TvCard choose the shape, onEnterPressed and border.
            // The explicit scale 1.0 means the card does not grow on focus. dirty7 >> 18 & 0xe
            // moves onClick's slot 6 into TvCard's slot 0, and 0xc30000 marks the scale and
            // content slots static.
            TvCard(onClick, focusModifier, showExpanded, null, null, 1.0F, null,
                    ComposableLambdas.composableLambda(1156904958, cardContent, composer), composer,
                    dirty7 >> 18 & 0xe | 0xc30000, 88);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TitledTvCardUpdate(title, composeTheme2, subtitle2, painter2, focused, onClick,
                    changed, defaultsInvalid);
        }
    }

    // Loading indicators
    public static final void CircularProgress(float progress, Modifier composeTheme, long trackColor,
            long progressColor, boolean showLabel, Composer composer, int changed, int defaultsInvalid) {
        composer.startRestartGroup(-610160413);
        // The progress slot is always asked of the composer, with no check of the caller's bits.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        int themeDefault = defaultsInvalid & 2;
        Modifier composeTheme2;
        if (themeDefault != 0) {
            dirty |= 0x30;
            composeTheme2 = composeTheme;
        } else if ((changed & 0x30) == 0) {
            composeTheme2 = composeTheme;
            dirty |= composer.changed(composeTheme) ? 32 : 16;
        } else {
            composeTheme2 = composeTheme;
        }
        int trackDefault = defaultsInvalid & 4;
        if (trackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(trackColor) ? 256 : 128;
        }
        int progressColorDefault = defaultsInvalid & 8;
        if (progressColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(progressColor) ? 2048 : 1024;
        }
        int labelDefault = defaultsInvalid & 0x10;
        if (labelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showLabel) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = EmptyModifier.INSTANCE;
            if (themeDefault != 0) {
                composeTheme2 = base;
            }
            if (trackDefault != 0) {
                // Defaults give a primary track and an outline-colored fill.
                trackColor = ColorPalette.primary;
            }
            progressColor = progressColorDefault != 0 ? ColorPalette.outline : progressColor;
            if (labelDefault != 0) {
                showLabel = false;
            }
            Modifier fullWidth = SizeModifiers.fillMaxWidth(composeTheme2, 1.0F);
            float barHeight = TvComponents.innerBorderWidth;
            // The outer box is 12 tall when a label is shown, otherwise barHeight (4).
            Modifier outerModifier = SizeModifiers.height(fullWidth, showLabel ? 12 : barHeight);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(PosterRenderer.typeCode19, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materialize(composer, outerModifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            CollectionUtils.update(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            CollectionUtils.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeSetter reuseCheck = ComposeNodeKeys.reuseCheck;
            CollectionUtils.reconcile(composer, reuseCheck);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            CollectionUtils.update(composer, setModifier, materialized);
            // The track spans the full width at barHeight, clipped to shapeSmall and filled with
            // the track color; it is a box aligned with PosterRenderer.topLeft.
            Modifier trackModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), barHeight);
            Shape shapeSmall = TvComponents.shapeSmall;
            Modifier clippedTrack = ChannelProjection.clip(trackModifier, shapeSmall);
            Shape rectangle = AppUi.rectangleShape;
            Modifier trackBackground = BackgroundModifiers.background(clippedTrack, trackColor, rectangle);
            MeasurePolicy trackPolicy = Boxes.boxMeasurePolicy(PosterRenderer.topLeft, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = AppUi.materialize(composer, trackBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(composer, setMeasurePolicy, trackPolicy);
            CollectionUtils.update(composer, setLocalMap, localMap2);
            HashUtil.applyKeyHash(hashCode2, composer, setCompositeKeyHash, composer, reuseCheck);
            CollectionUtils.update(composer, setModifier, materialized2);
            // The fill width is a fraction clamped into 0..1. For example, progress 0.45 covers
            // 45% of the track, 1.3 becomes 1.0 and -0.2 becomes 0.0.
            Boxes.box(BackgroundModifiers.background(ChannelProjection.clip(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(base, RangesKt.coerceIn(progress, 0.0F, 1.0F)), barHeight), shapeSmall),
                    progressColor, rectangle), composer, 0);
            // Closes the track node. The label group opens afterwards under the outer box.
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(1962906959);
            // The label lambda receives the raw, unclamped progress.
            if (showLabel) {
                Boxes.contentBox(SizeModifiers.fillMaxWidth(base, 1.0F), null,
                        ComposableLambdas.composableLambda(400889050, new ProgressLabel(progress), composer),
                        composer, 3078);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box node.
            composer.endReplaceableGroup(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CircularProgressUpdate(progress, composeTheme2, trackColor, progressColor,
                    showLabel, changed, defaultsInvalid);
        }
    }

    // Header component
    public static final void HeaderBar(String title, Modifier composeTheme, String subtitle,
            boolean showBackground, Function3 content, Composer composer, int changed) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        composer.startRestartGroup(871377257);
        // Only the title and subtitle slots are asked of the composer. The modifier slot is forced
        // to 0x30 and bit 0x400 is set in the showBackground slot. The content slot (bit 0x2000)
        // can come only from the caller's `changed`, so skipping happens only when the caller
        // marks content as unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30
                | (composer.changed(subtitle) ? 256 : 128) | 0x400;
        Modifier composeTheme2;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            composeTheme2 = composeTheme;
        } else {
            // The defaults section decides whether the previous default values are kept.
            composer.startDefaults();
            Modifier base = EmptyModifier.INSTANCE;
            int dirty2;
            // When bit 1 of `changed` is set and the composer's defaults are still valid, the
            // previous defaults are skipped to and the caller's modifier is kept. Otherwise
            // showBackground is read from the theme flags and the modifier becomes EmptyModifier,
            // whatever values were passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the showBackground slot (0x1c00) in both branches before the masks go
                // downstream.
                dirty2 = dirty & ~0x1c00;
                composeTheme2 = composeTheme;
            } else {
                showBackground = ((UiFlags) composer.consume(ColorPalette.themeStateLocal)).showBackgroundEffects;
                dirty2 = dirty & ~0x1c00;
                composeTheme2 = base;
            }
            composer.endDefaults();
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer box fills the screen after any modifier that was kept.
            Modifier modifier = composeTheme2.then(fillMaxSize);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(PosterRenderer.topLeft, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materialize(composer, modifier);
            NodeFactory.companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            CollectionUtils.update(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            CollectionUtils.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeSetter reuseCheck = ComposeNodeKeys.reuseCheck;
            CollectionUtils.reconcile(composer, reuseCheck);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            CollectionUtils.update(composer, setModifier, materialized);
            // The background effect is the first child of the box, emitted before the content
            // column.
            UiHelpers.backgroundEffect(null, showBackground, composer, 0, 1);
            // The column is padded by largeSpacing (48) and mediumSpacing (32).
            Modifier columnModifier = ContextSwitchKt.symmetricPadding(fillMaxSize, TvComponents.largeSpacing,
                    TvComponents.mediumSpacing);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, PosterRenderer.topBias, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = AppUi.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(composer, setMeasurePolicy, columnPolicy);
            CollectionUtils.update(composer, setLocalMap, localMap2);
            HashUtil.applyKeyHash(hashCode2, composer, setCompositeKeyHash, composer, reuseCheck);
            CollectionUtils.update(composer, setModifier, materialized2);
            ColumnScope columnScope = WeightModifierFactory.INSTANCE;
            // getClass() throws if typography is null. The styles actually used come from
            // PosterRenderer.currentTypography.
            TvComponents.typography.getClass();
            TextStyle titleStyle = PosterRenderer.currentTypography(composer).titleStyle;
            // dirty2 & 0xe passes the title's change bits into the text's first slot.
            TextComposable.text(title, null, ColorPalette.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    titleStyle, composer, dirty2 & 0xe | 0x180, 3072, 57338);
            composer.startReplaceableGroup(1540304943);
            // The subtitle line, in secondaryText with padding 4 and 16, is emitted only when a
            // subtitle is given. Its replaceable group is still opened and closed either way.
            if (subtitle != null) {
                TextStyle bodyStyle = PosterRenderer.currentTypography(composer).bodyStyle;
                long subtitleColor = ColorPalette.secondaryText;
                TextComposable.text(subtitle, ContextSwitchKt.padding(base, 0.0F, 4, 0.0F, 16, 5), subtitleColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 432, 3072, 57336);
            }
            composer.endReplaceableGroup(false);
            // 54 is 0x36, which fills the first two argument slots with 6 and 0x30.
            content.invoke(columnScope, composer, 54);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new HeaderBarUpdate(title, composeTheme2, subtitle, showBackground, content,
                    changed);
        }
    }

    // Input component for TV
    public static final void InputField(String value, Function1 onValueChange, String label,
            Modifier composeTheme, FocusRequester border, KeyboardOptions keyboardOptions, Composer composer, int changed,
            int defaultsInvalid) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(onValueChange, "onValueChange");
        Intrinsics.checkParameterIsNotNull(label, "label");
        composer.startRestartGroup(368043290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        int themeDefault = defaultsInvalid & 8;
        Modifier composeTheme2;
        if (themeDefault != 0) {
            dirty |= 0xc00;
            composeTheme2 = composeTheme;
        } else if ((changed & 0xc00) == 0) {
            composeTheme2 = composeTheme;
            dirty |= composer.changed(composeTheme) ? 2048 : 1024;
        } else {
            composeTheme2 = composeTheme;
        }
        int borderDefault = defaultsInvalid & 0x10;
        FocusRequester border2;
        if (borderDefault != 0) {
            dirty |= 0x6000;
            border2 = border;
        } else if ((changed & 0x6000) == 0) {
            border2 = border;
            dirty |= composer.changed(border) ? 16384 : 8192;
        } else {
            border2 = border;
        }
        int optionsDefault = defaultsInvalid & 0x20;
        KeyboardOptions keyboardOptions2;
        if (optionsDefault != 0) {
            dirty |= 0x30000;
            keyboardOptions2 = keyboardOptions;
        } else if ((0x30000 & changed) == 0) {
            keyboardOptions2 = keyboardOptions;
            dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
        } else {
            keyboardOptions2 = keyboardOptions;
        }
        // 0x12493 tests bit 0 and the low bits of the six slots; 74898 is 0x12492.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (themeDefault != 0) {
                composeTheme2 = EmptyModifier.INSTANCE;
            }
            if (borderDefault != 0) {
                border2 = null;
            }
            // Defaulted options fall back to KeyboardOptions.defaults.
            keyboardOptions2 = optionsDefault != 0 ? KeyboardOptions.defaults : keyboardOptions2;
            // dirty >> 9 & 0x70 moves the requester's slot (0xe000) to slot 1 of
            // rememberFocusModifier, and 6 marks its receiver slot static. The key handler
            // modifier comes first, and the caller's modifier is chained after it.
            Modifier fieldModifier = rememberFocusModifier(border2, composer, dirty >> 9 & 0x70 | 6, 0)
                    .then(composeTheme2);
            TextFieldDefaults defaults = TextFieldDefaults.instance;
            long textColor = ColorPalette.onSurface;
            long containerColor = ColorPalette.black;
            long outlineColor = ColorPalette.outline;
            // All colors are fixed palette values, so they do not depend on the arguments.
            TextFieldColors colors = TextFieldDefaults.colors(textColor, textColor, containerColor, containerColor,
                    outlineColor, outlineColor, ColorPalette.primary, outlineColor, ColorPalette.secondaryText, composer,
                    2122311372);
            // The label becomes a composable lambda. In the changed masks, value and onValueChange
            // keep their slots and the keyboardOptions slot (0x70000) is passed through.
            TextFieldComposable.textField(value, onValueChange, fieldModifier, false, null,
                    ComposableLambdas.composableLambda(147201728, new TitleLambda(label, 0), composer), null,
                    keyboardOptions2, null, true, 0, 0, TvComponents.shapeLarge, colors, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70, dirty & 0x70000 | 0xc00000, 48, 1933240);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved modifier, requester and options for re-invocation.
            endRestartGroup.updateBlock = new InputFieldUpdate(value, onValueChange, label, composeTheme2, border2,
                    keyboardOptions2, changed, defaultsInvalid);
        }
    }

    // Helper extension that wires the close handler into the modifier chain
    public static final Modifier withCloseHandler(Modifier composeTheme, ActionCallback onClose) {
        Intrinsics.checkParameterIsNotNull(composeTheme, "<this>");
        Intrinsics.checkParameterIsNotNull(onClose, "onClose");
        // The modal focus group is applied first, and the key handler wrapping onClose is attached
        // on top of it.
        return Effects.onKeyEvent(FocusModifiers.modalFocusGroup(composeTheme), new CloseHandler(onClose, 2));
    }

    /**
     * Builds a key-event modifier around a remembered SwitchingCallback that holds the focus
     * requester and the events storage local. It must be called from composition because it reads
     * locals and remembered values.
     */
    public static final Modifier rememberFocusModifier(FocusRequester border, Composer composer, int changed,
            int defaultsInvalid) {
        Modifier base = EmptyModifier.INSTANCE;
        composer.startReplaceableGroup(-1702933817);
        boolean matched = true;
        // Defaults bit 1 discards any requester that was passed.
        if ((defaultsInvalid & 1) != 0) {
            border = null;
        }
        FocusNavigator eventsStorage = (FocusNavigator) composer.consume(AppLocals.localEventsStorage);
        composer.startReplaceableGroup(-1715833720);
        // Each term decides whether the remembered callback is stale. The first term asks the
        // composer about the requester only when slot 0x70 is empty, and is true outright when
        // that slot holds 0x20. Example: InputField reporting the requester unchanged gives 0x10;
        // 0x10 ^ 0x30 = 32 is not > 32, and 0x10 & 0x30 = 16 ≠ 32, so that term is false. The
        // receiver term is false for InputField's 6. The non-short-circuit | means the
        // eventsStorage check always runs.
        boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(border) || (changed & 0x30) == 32)
                | (((changed & 0xe ^ 6) <= 4 || !composer.changed(base)) && (changed & 6) != 4 ? false : matched)
                | composer.changedInstance(eventsStorage);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == ComposeConstants.empty) {
            rememberedValue = new SwitchingCallback(border, eventsStorage);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 keyCallback = (Function1) rememberedValue;
        composer.endReplaceableGroup(false);
        // The handler sits on a fresh EmptyModifier, so the returned modifier holds only this key
        // handler.
        Modifier modifier = Effects.onKeyEvent(base, keyCallback);
        composer.endReplaceableGroup(false);
        return modifier;
    }

    // sp spellings (packed TextUnit longs).
    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    /**
     * Integer overload that forwards to the same TextUnits.sp conversion.
     */
    public static long spOf(int value) {
        return TextUnits.sp(value);
    }

    /** TvCard under the name Kotlin callers use, with any Function0 as the click. */
    public static void button(final kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean focused, Shape shape,
            ActionCallback onEnterPressed, float focusedScale, BorderStroke border, Function3 content, Composer composer,
            int changed, int defaultsInvalid) {
        // An ActionCallback is passed through as is. Any other Function0 gets a new wrapper on
        // every call, so TvCard's instance check sees a different onClick object each time.
        ActionCallback click = onClick instanceof ActionCallback ? (ActionCallback) onClick : new ActionCallback() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        TvCard(click, modifier, focused, shape, onEnterPressed, focusedScale, border, content, composer, changed, defaultsInvalid);
    }

    /** FullScreenDialog under the name Kotlin callers use, with any Function0 as the dismiss action. */
    public static void dialog(final kotlin.jvm.functions.Function0 onDismiss, int width, Function3 content, Composer composer, int changed) {
        // Same wrapping rule as button: existing ActionCallbacks pass through, and other
        // Function0s get a new wrapper each call.
        ActionCallback dismiss = onDismiss instanceof ActionCallback ? (ActionCallback) onDismiss : new ActionCallback() {
            @Override
            public Object invoke() {
                return onDismiss.invoke();
            }
        };
        FullScreenDialog(dismiss, width, content, composer, changed);
    }

    /** A card button (the import banner's actions) (-> TvCardContainer). */
    public static final void actionButton(ActionCallback onClick, Modifier modifier, boolean focused, BorderStroke border, ComposableFunction content,
            Composer composer, int changed, int defaultsInvalid) {
        // Forwards unchanged, so TvCardContainer's fixed height of 48 applies.
        TvCardContainer(onClick, modifier, focused, border, content, composer, changed, defaultsInvalid);
    }

    // Spellings other screens use for the composables above.
    public static final Shape badgeShape = shapeSmall;

    public static final void wideButton(ActionCallback onClick, Modifier modifier, boolean focused, BorderStroke border, ComposableFunction content,
            Composer composer, int changed, int defaultsInvalid) {
        // Same forwarding as actionButton.
        TvCardContainer(onClick, modifier, focused, border, content, composer, changed, defaultsInvalid);
    }

    public static final void dialogSheet(ActionCallback onDismiss, float width, Function3 content, Composer composer, int changed) {
        // Passes straight through to FullScreenDialog, keeping the float width.
        FullScreenDialog(onDismiss, width, content, composer, changed);
    }

    public static final void dialogButton(int changed, int defaultsInvalid, Composer composer, ActionCallback onClick, ImageVector painter,
            Modifier modifier, String title, String subtitle, boolean focused) {
        // The argument order matches TitledTvCard, with the masks and composer first.
        TitledTvCard(changed, defaultsInvalid, composer, onClick, painter, modifier, title, subtitle, focused);
    }

    public static final void textField(String value, Function1 onValueChange, String label, Modifier modifier, FocusRequester border,
            KeyboardOptions keyboardOptions, Composer composer, int changed, int defaultsInvalid) {
        // Forwards every argument and both masks unchanged.
        InputField(value, onValueChange, label, modifier, border, keyboardOptions, composer, changed, defaultsInvalid);
    }

    /** A selectable card row (the player's option sheets) (-> TvCard). */
    public static final void selectableSurface(ActionCallback onClick, Modifier modifier, boolean focused, Shape shape, ActionCallback onEnterPressed,
            float focusedScale, BorderStroke border, Function3 content, Composer composer, int changed, int defaultsInvalid) {
        // The defaults mask is forwarded, so TvCard's default shape, scale 1.02 and null callbacks
        // and border apply to the flagged arguments.
        TvCard(onClick, modifier, focused, shape, onEnterPressed, focusedScale, border, content, composer, changed, defaultsInvalid);
    }
}
