/*
 * Holds the sizes and easing for an animated circular progress indicator, and the composable that
 * draws it. Indicator resolves its defaults and turns the stroke width into pixels. It then drives
 * four values from one infinite transition, caches a ProgressArcDrawer built from them, and hands
 * that drawer to a canvas as its draw callback. drawBar strokes one arc, inset by half the stroke
 * width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BarDefaults {
    public static final float ContentWidth;
    public static final EasingCurve DefaultOffset;
    public static final float ItemSpacing;

    static {
        float f = 10;
        ItemSpacing = f;
        CoroutineBuilders.padding(SemanticsModifiers.semantics(ChannelProjection.clip(EmptyModifier.EMPTY, Shapes.rectangle), true, SemanticsBlocks.progress), 0.0f, f, 1);
        float smallSpacing = Dimens2.SmallSpacing;
        // The width is the large spacing minus one small spacing on each side; for example, 48 and
        // 4 would give 40.
        ContentWidth = Dimens2.LargeSpacing - smallSpacing * 2;
        new EasingCurve(0.2f, 0.8f);
        new EasingCurve(0.4f, 1.0f);
        new EasingCurve(0.0f, 0.65f);
        new EasingCurve(0.1f, 0.45f);
        // Eases the first keyframe of both the head and tail angle animations in Indicator.
        DefaultOffset = new EasingCurve(0.4f, 0.2f);
    }

    /**
     * Follows the usual change-bitmask scheme: each parameter owns a 3-bit field in changed
     * (modifier 6, color 48, strokeWidth 384, trackColor 3072, strokeCap 24576). Bits 0 and 2 of
     * defaultMask mark modifier and strokeWidth as omitted.
     */
    public static final void Indicator(Modifier modifier2, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-115871647);
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The caller sent no change info for this field, so the composer is asked: 4 means
            // changed and 2 means same.
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        int widthDefault = defaultMask & 4;
        if (widthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedFloat(strokeWidth) ? 256 : 128;
        }
        // trackColor is always recorded as same (1024) and strokeCap as static (24576), so neither
        // of them can prevent skipping.
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        dirty |= 24576;
        // The mask 9363 keeps the force bit plus the low bit of each of the five fields. The body
        // is skipped only when all five low bits are set and the force bit is clear (value 9362),
        // and the composer also allows skipping.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the defaults group is skipped and the passed
            // values are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 clears bits 10 to 12, which hold the trackColor field.
                dirty &= -7169;
            } else {
                modifier2 = modifierDefault != 0 ? EmptyModifier.EMPTY : modifier2;
                if (widthDefault != 0) {
                    strokeWidth = PlayerDefaults.defaultAlpha;
                }
                // When defaults run, trackColor and strokeCap are replaced whatever the caller
                // passed.
                trackColor = BorderStroke.TRANSPARENT;
                dirty &= -7169;
                strokeCap = PlayerDefaults.defaultMode;
            }
            composer.endDefaults();
            // strokeWidth is in density-independent units; the current LocalDensity converts it to
            // pixels for the stroke.
            float widthPx = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPx(strokeWidth);
            StrokeStyle barStroke = new StrokeStyle(widthPx, 0.0f, strokeCap, 0, null, 26);
            InfiniteTransition transition = Checks.rememberTransition(null, composer, 1);
            Easing easing = Easings.linear;
            // Steps from 0 to 5 linearly over 6660 ms, which is five 1332 ms cycles, so it
            // advances once per head/tail cycle.
            AnimatedValue rotationStep = Checks.animateValue(transition, 0, 5, AppUi.scalePairs, CoroutineBuilders.repeatable(CoroutineBuilders.tween(6660, 2, easing), null, 6), null, composer, 33208, 16);
            // Rotates from 0 to 286 over each 1332 ms cycle, repeating.
            AnimatedValue baseRotation = Checks.animateFloat(transition, 0.0f, 286.0f, CoroutineBuilders.repeatable(CoroutineBuilders.tween(1332, 2, easing), null, 6), null, composer, 4536, 8);
            // Head angle: eases from 0 at 0 ms to 290 at 666 ms, then holds 290 until the cycle
            // ends at 1332 ms.
            KeyframesSpec headKeyframes = new KeyframesSpec(2, false);
            headKeyframes.durationMillis = 1332;
            EasingCurve offset = (EasingCurve) (headKeyframes.at(0.0f, 0).easing = DefaultOffset);
            headKeyframes.at(290.0f, 666);
            AnimatedValue endAngle = Checks.animateFloat(transition, 0.0f, 290.0f, CoroutineBuilders.repeatable(new KeyframesAnimation(headKeyframes), null, 6), null, composer, 4536, 8);
            // Tail angle: holds 0 until 666 ms, then eases to 290 at 1332 ms, so it trails the
            // head by half a cycle.
            KeyframesSpec tailKeyframes = new KeyframesSpec(2, false);
            tailKeyframes.durationMillis = 1332;
            tailKeyframes.at(0.0f, 666).easing = offset;
            tailKeyframes.at(290.0f, tailKeyframes.durationMillis);
            AnimatedValue startAngle = Checks.animateFloat(transition, 0.0f, 290.0f, CoroutineBuilders.repeatable(new KeyframesAnimation(tailKeyframes), null, 6), null, composer, 4536, 8);
            Modifier sized = SizeModifiers.size(SemanticsModifiers.semantics(modifier2, true, new PreferenceActionLambda(19)), BarDefaults.ContentWidth);
            // The drawer is rebuilt when any animated value, the stroke or trackColor changes, or
            // when the strokeWidth field reads 256. It is also rebuilt when the color field reads
            // 32, or reads as uncertain and the composer reports a new color.
            boolean invalid = composer.changedLong(trackColor) | composer.changedInstance(barStroke) | composer.changed(rotationStep)
                    | composer.changed(endAngle) | composer.changed(startAngle) | composer.changed(baseRotation)
                    | ((dirty & 896) == 256)
                    | ((((dirty & 112) ^ 48) > 32 && composer.changedLong(color)) || (dirty & 48) == 32);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposeConstants.EMPTY) {
                ProgressArcDrawer drawer = new ProgressArcDrawer(trackColor, barStroke, rotationStep, endAngle, startAngle, baseRotation, strokeWidth, color);
                composer.updateRememberedValue(drawer);
                remembered = drawer;
            }
            // The remembered drawer serves as the canvas's draw callback.
            ChannelProjection.canvas(sized, (Function1) remembered, composer, 0);
        }
        // When the group can restart, recomposition re-runs Indicator through ContentLambda2 with
        // the resolved modifier and the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda2(modifier2, color, strokeWidth, trackColor, strokeCap, changed, defaultMask);
        }
    }

    /**
     * Strokes an arc inset by half the stroke width, so the stroke stays within the smaller side
     * of the canvas. For example, a 48x40 canvas with a 4 px stroke gives halfWidth 2 and diameter
     * 40 − 4 = 36, and the arc is drawn from (2, 2) at 36x36.
     */
    public static final void drawBar(CanvasDrawScope scope, float startAngle, float sweepAngle, long color, StrokeStyle bar) {
        float two = 2;
        float halfWidth = bar.width / two;
        float diameter = Size.minDimension(scope.getSize()) - (two * halfWidth);
        long halfWidthBits = (long) Float.floatToRawIntBits(halfWidth);
        // Top-left corner packed as two floats (x in the high bits, y in the low bits).
        scope.drawStroke(color, startAngle, sweepAngle, (halfWidthBits << 32) | (Float.floatToRawIntBits(halfWidth) & 0xffffffffL), Size.pack(diameter, diameter), bar);
    }
}
