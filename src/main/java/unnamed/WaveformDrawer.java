/*
 * Canvas draw callback for a small line chart: two faint horizontal guides, then, given at least
 * two values, a smoothed right-aligned curve, a gradient area under it and a marker on the newest
 * point whose halo follows progress. All geometry comes from the scope's size and the four
 * constructor fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class WaveformDrawer implements Function1 {
    /**
     * Value mapped to the top of the chart; below 1 it is raised to 1, which also keeps the
     * division away from zero.
     */
    public final float maxValue;
    public final List values;
    public final long color;
    public final float progress;

    public WaveformDrawer(float maxValue, List values, long color, float progress) {
        this.maxValue = maxValue;
        this.values = values;
        this.color = color;
        this.progress = progress;
    }

    // Offsets are packed as a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        CanvasDrawScope paintScope = (CanvasDrawScope) obj;
        Checks.checkNotNullParameter(paintScope, "$this$Canvas");
        // right is the width minus 5 converted by toPx; the newest point and its marker are drawn
        // at this x.
        float rightInset = paintScope.toPx(5);
        float right = Float.intBitsToFloat((int) (paintScope.getSize() >> 32)) - rightInset;
        float height =
                Float.intBitsToFloat((int) (paintScope.getSize() & 4294967295L));
        float verticalPadding = paintScope.toPx(3);
        // With 39 gaps of step each, the 40th most recent value lands at x = 0. Example: right 390
        // gives step 10, so three values sit at 370, 380 and 390; values older than 40 get
        // negative x.
        float slots = 39;
        float step = right / slots;
        float maxValue = this.maxValue;
        if (maxValue < 1.0f) {
            maxValue = 1.0f;
        }
        int i = 1;
        // Draws guides at one and two thirds of the height across the full width, not stopping at
        // right.
        while (i < 3) {
            float lineY = (height * i) / 3.0f;
            // Masking the y bits to the low 32 keeps a negative float's sign bit from spreading
            // into the x half of the packed long.
            long start =
                    ((long) Float.floatToRawIntBits(lineY) & 4294967295L)
                            | (((long) Float.floatToRawIntBits(0.0f)) << 32);
            long endX =
                    ((long)
                                            Float.floatToRawIntBits(
                                                    Float.intBitsToFloat(
                                                            (int) (paintScope.getSize() >> 32))))
                            << 32;
            paintScope.drawLine(
                    ColorValue.withAlpha(0.05f, ColorValue.defaultColor),
                    start,
                    ((long) Float.floatToRawIntBits(lineY) & 4294967295L) | endX,
                    1.0f);
            i++;
        }
        List list = this.values;
        if (list.size() >= 2) {
            ArrayList points = new ArrayList(Lists.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                float x = right - ((list.size() - 1 - index) * step);
                // y clamps value/max to 0..1 and flips it, leaving verticalPadding above and
                // below. Example: height 100, padding 3, max 10, value 5 gives 3 + 94 * 0.5 = 50;
                // values at or above max sit at y = 3.
                float y =
                        verticalPadding
                                + ((height - (2 * verticalPadding))
                                        * (1.0f
                                                - RangesKt.coerceIn(
                                                        ((Number) next).floatValue() / maxValue,
                                                        0.0f,
                                                        1.0f)));
                points.add(
                        new PackedOffset(
                                ((long) Float.floatToRawIntBits(y) & 4294967295L)
                                        | (((long) Float.floatToRawIntBits(x)) << 32)));
                index = nextIndex;
            }
            AndroidPath line = AndroidPath.create();
            long firstPoint = ((PackedOffset) CollectionsKt.first(points)).packedValue;
            line.internalPath.moveTo(
                    Float.intBitsToFloat((int) (firstPoint >> 32)),
                    Float.intBitsToFloat((int) (firstPoint & 4294967295L)));
            int size = points.size();
            // Each segment is a cubic whose control points share the midpoint x, the first at the
            // previous y and the second at the current y, so the curve leaves and enters each
            // point flat. Example: from (370, 50) to (380, 20) the controls are (375, 50) and
            // (375, 20).
            for (int current = 1; current < size; current++) {
                int previous = current - 1;
                long previousPoint = ((PackedOffset) points.get(previous)).packedValue;
                float previousX = Float.intBitsToFloat((int) (previousPoint >> 32));
                long currentPoint = ((PackedOffset) points.get(current)).packedValue;
                float midX = (Float.intBitsToFloat((int) (currentPoint >> 32)) + previousX) / 2.0f;
                long previousPoint2 = ((PackedOffset) points.get(previous)).packedValue;
                float previousY = Float.intBitsToFloat((int) (previousPoint2 & 4294967295L));
                long currentPoint2 = ((PackedOffset) points.get(current)).packedValue;
                float currentY = Float.intBitsToFloat((int) (currentPoint2 & 4294967295L));
                long currentPoint3 = ((PackedOffset) points.get(current)).packedValue;
                float currentX = Float.intBitsToFloat((int) (currentPoint3 >> 32));
                long currentPoint4 = ((PackedOffset) points.get(current)).packedValue;
                line.internalPath.cubicTo(
                        midX, previousY, midX, currentY, currentX,
                        Float.intBitsToFloat((int) (currentPoint4 & 4294967295L)));
            }
            // The area takes the curve through AndroidPath.combine, then drops to the bottom at
            // right, runs back to the first point's x and closes, enclosing the region under the
            // curve.
            AndroidPath area = AndroidPath.create();
            AndroidPath.combine(area, line);
            area.lineTo(right, height);
            long areaStart = ((PackedOffset) CollectionsKt.first(points)).packedValue;
            area.lineTo(Float.intBitsToFloat((int) (areaStart >> 32)), height);
            area.internalPath.close();
            long color = this.color;
            // The closed area goes with a vertical gradient from the color at alpha 0.22 down to
            // alpha 0 over the height.
            CanvasDrawScope.drawTextWithDefaults(
                    paintScope,
                    area,
                    EmptyKey.verticalGradient(
                            Lists.listOf(
                                    new ColorValue[] {
                                        new ColorValue(ColorValue.withAlpha(0.22f, color)),
                                        new ColorValue(ColorValue.withAlpha(0.0f, color))
                                    }),
                            height,
                            10),
                            0.0f, null, 60);
            // The curve is drawn after the area, so on top of it, with a StrokeStyle built from 2
            // converted by toPx.
            paintScope.drawLayer(
                    line,
                    color,
                    new StrokeStyle(
                            paintScope.toPx(2),
                            0.0f,
                            1,
                            0,
                            null,
                            26));
            long lastPoint = ((PackedOffset) CollectionsKt.last(points)).packedValue;
            float lastY = Float.intBitsToFloat((int) (lastPoint & 4294967295L));
            float progress = this.progress;
            // Halo alpha is (1 - 0.7p) * 0.35 and radius 3.5 + 3.5p in toPx units: p = 0 gives
            // alpha 0.35 at radius 3.5, p = 1 gives about 0.105 at radius 7.
            long haloColor = ColorValue.withAlpha((1.0f - 0.7f * progress) * 0.35f, color);
            float haloRadius = paintScope.toPx(3.5f);
            paintScope.drawCircle(
                    (paintScope.toPx(3.5f) * progress) + haloRadius,
                    haloColor,
                    ((long) Float.floatToRawIntBits(lastY) & 4294967295L)
                            | (((long) Float.floatToRawIntBits(right)) << 32));
            float dotRadius = paintScope.toPx(2.2f);
            // The solid dot of radius 2.2 is drawn last, over the halo, at right and the newest
            // value's y.
            paintScope.drawCircle(
                    dotRadius,
                    color,
                    ((long) Float.floatToRawIntBits(lastY) & 4294967295L)
                            | (((long) Float.floatToRawIntBits(right)) << 32));
        }
        return Unit.INSTANCE;
    }
}
