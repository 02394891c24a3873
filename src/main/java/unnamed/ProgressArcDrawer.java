/*
 * Draw callback for a circular progress indicator. It first strokes a full 360-degree arc in
 * color, then strokes the progress arc with the same stroke style, passing angleExtra where the
 * first call passes color. The four animated values are read again on every call, so each draw
 * uses their current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Draws a full background arc, then the animated progress arc on top of it
public final class ProgressArcDrawer extends Lambda implements Function1 {

    public final long color;
    public final StrokeStyle drawStyle;
    public final AnimatedValue rotation;
    public final AnimatedValue progressEnd;
    public final AnimatedValue progressStart;
    public final AnimatedValue offsetAnim;
    public final float gapLength;
    public final long angleExtra;

    public ProgressArcDrawer(long color, StrokeStyle drawStyle, AnimatedValue rotation, AnimatedValue progressEnd,
                             AnimatedValue progressStart, AnimatedValue offsetAnim, float gapLength, long angleExtra) {
        super(1);
        this.color = color;
        this.drawStyle = drawStyle;
        this.rotation = rotation;
        this.progressEnd = progressEnd;
        this.progressStart = progressStart;
        this.offsetAnim = offsetAnim;
        this.gapLength = gapLength;
        this.angleExtra = angleExtra;
    }

    @Override
    public final Object invoke(Object p1) {
        CanvasDrawScope onDrawWithContent = (CanvasDrawScope) p1;
        StrokeStyle style = drawStyle;

        BarDefaults.drawBar(onDrawWithContent, 0.0f, 360.0f, color, style);

        // Rotation is scaled by 216 degrees per unit and wrapped: a value of 2 gives 432 % 360 =
        // 72, so baseAngle becomes 72 - 90 plus the offset.
        float rotationAngle = ((Number) rotation.state.getValue()).floatValue() * 216.0f % 360.0f;
        float endValue = ((Number) progressEnd.state.getValue()).floatValue();
        AnimatedValue start = progressStart;
        // Sweep is the distance between the two animated ends, whichever is larger.
        float sweep = Math.abs(endValue - ((Number) start.state.getValue()).floatValue());

        float baseAngle = (rotationAngle + (-90.0f)) + ((Number) offsetAnim.state.getValue()).floatValue();
        // With a non-zero cap, the start angle is shifted by half the gap converted to degrees
        float startAngle = baseAngle + ((Number) start.state.getValue()).floatValue() +
                (style.cap == 0 ? 0.0f : (gapLength / (BarDefaults.ContentWidth / 2)) * (180.0f / 3.1415927f) / 2.0f);

        // The 0.1-degree floor keeps a short arc drawn when start and end coincide.
        BarDefaults.drawBar(onDrawWithContent, startAngle, Math.max(sweep, 0.1f), angleExtra, style);
        return Unit.INSTANCE;
    }

}
