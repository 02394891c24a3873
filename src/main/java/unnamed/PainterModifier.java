/*
 * Layout and draw node that sizes and paints a Painter. Sizes travel as packed longs, with the
 * float width's bits in the high 32 bits and the float height's bits in the low 32.
 * computeScaledSize turns incoming constraints into constraints derived from the painter's
 * intrinsic size and contentScale, and measure and the four intrinsic-size methods route through
 * it whenever needsIntrinsicSize holds. draw fits the intrinsic size to the canvas on its own,
 * positions it with alignment, and paints it with alpha and colorFilter inside a temporary canvas
 * translation.
 */
package unnamed;

public final class PainterModifier extends ModifierNode
    implements LayoutModifierNode, DrawModifierNode {
    public boolean sizeToIntrinsics;

    public float alpha;

    public ColorFilter colorFilter;

    public Alignment alignment;

    public ContentScale contentScale;

    public Painter painter;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope,
                                       IntrinsicMeasurable measurable,
                                       int i) {
        // Without intrinsic sizing the child's answer is returned as is. Otherwise the result is
        // the larger of the scaled constraints' Constraints.i value and the child's answer, so it
        // never drops below the child's.
        if (!needsIntrinsicSize()) {
            return measurable.V(i);
        }
        long constraints = computeScaledSize(ConstraintsKt.b(i, 0, 13));
        int intrinsic = measurable.V(i);
        return Math.max(Constraints.i(constraints), intrinsic);
    }

    public final boolean needsIntrinsicSize() {
        // Intrinsic sizing applies only when sizeToIntrinsics is set and the painter's size is not
        // the sentinel 9205357640488583168L, which isWidthFinite and isHeightFinite also reject.
        return sizeToIntrinsics &&
               painter.h() != 9205357640488583168L;
    }

    public final long computeScaledSize(long constraints) {
        boolean hasBoundedSize = Constraints.d(constraints) &&
                  Constraints.c(constraints);
        boolean hasFixedSize = Constraints.f(constraints) &&
                  Constraints.e(constraints);
        // The constraints are only rebuilt by Constraints.a from their h and g values in two
        // cases: when Constraints.f and Constraints.e both hold, or when intrinsic sizing is off
        // and Constraints.d and Constraints.c both hold. Every other case derives a size from the
        // painter.
        if ((!needsIntrinsicSize() && hasBoundedSize) || hasFixedSize) {
            return Constraints.a(constraints,
                Constraints.h(constraints),
                0,
                Constraints.g(constraints),
                0,
                10);
        }
        long intrinsicSize = this.painter.h();
        // Each dimension falls back to a value from the constraints on its own, so a painter with
        // a finite width but an infinite height still contributes its width.
        int width = isWidthFinite(intrinsicSize) ?
            Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) :
                Constraints.j(constraints);
        int height = isHeightFinite(intrinsicSize) ?
            Math.round(Float.intBitsToFloat(
                (int) (intrinsicSize & 4294967295L))) :
            Constraints.i(constraints);
        width = ConstraintsKt.g(constraints, width);
        height = ConstraintsKt.f(constraints, height);
        // Example: width 120 and height 80 become the bits of 120.0f in the high word OR'd with
        // the bits of 80.0f in the low word. The mask stops the low int's sign extension from
        // overwriting the high word.
        long scaledSize = (long) Float.floatToRawIntBits(width) << 32 |
                  Float.floatToRawIntBits(height) & 4294967295L;
        if (needsIntrinsicSize()) {
            // The source size uses the painter's own dimension where it is finite and the
            // just-computed dimension otherwise, so contentScale always sees finite source values.
            float srcWidth = !isWidthFinite(this.painter.h()) ?
                Float.intBitsToFloat((int) (scaledSize >> 32)) :
                Float.intBitsToFloat((int) (this.painter.h() >> 32));
            float srcHeight = !isHeightFinite(this.painter.h()) ?
                Float.intBitsToFloat((int) (scaledSize & 4294967295L)) :
                Float.intBitsToFloat((int) (this.painter.h() & 4294967295L));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 |
                      Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero target width or height short-circuits to a zero size instead of asking
            // contentScale for a factor.
            if (Float.intBitsToFloat(
                (int) (scaledSize >> 32)) == 0.0f ||
                Float.intBitsToFloat(
                    (int) (scaledSize & 4294967295L)) == 0.0f) {
                scaledSize = 0;
            } else {
                scaledSize = ScaleFactorKt.F(srcSize,
                    this.contentScale.a(srcSize, scaledSize));
            }
        }
        // The final size is rounded to whole pixels and passed through ConstraintsKt.g and
        // ConstraintsKt.f again before it is written back into the constraints.
        return Constraints.a(constraints,
            ConstraintsKt.g(constraints,
                Math.round(Float.intBitsToFloat(
                    (int) (scaledSize >> 32)))),
            0,
            ConstraintsKt.f(constraints,
                Math.round(Float.intBitsToFloat(
                    (int) (scaledSize &
                           4294967295L)))),
            0,
            10);
    }

    // true when the size is specified and its width is finite
    public static boolean isWidthFinite(long size) {
        if (Size.a(size, 9205357640488583168L)) {
            return false;
        }
        int bits = (int) (size >> 32);
        // Clearing the sign bit and comparing with 0x7F800000 is the IEEE-754 finiteness test:
        // 100f (0x42C80000) passes, while infinity (0x7F800000) and every NaN fail.
        return (Float.floatToRawIntBits(
            Float.intBitsToFloat(bits)) &
                    2147483647) <
               2139095040;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        long intrinsicSize = this.painter.h();
        boolean widthFinite = isWidthFinite(intrinsicSize);
        CanvasDrawScope canvasScope = drawScope.m;
        // Missing or infinite intrinsic dimensions are replaced, one dimension at a time, by the
        // canvas size from canvasScope.c().
        float f = widthFinite ?
            Float.intBitsToFloat((int) (intrinsicSize >> 32)) :
            Float.intBitsToFloat((int) (canvasScope.c() >> 32));
        float f3 = isHeightFinite(intrinsicSize) ?
            Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) :
            Float.intBitsToFloat((int) (canvasScope.c() & 4294967295L));
        long srcSize = (long) Float.floatToRawIntBits(f) << 32 |
                  Float.floatToRawIntBits(f3) & 4294967295L;
        long scaledSize;
        // An empty canvas dimension yields a zero scaled size without consulting contentScale.
        if (Float.intBitsToFloat(
            (int) (canvasScope.c() >> 32)) == 0.0f ||
            Float.intBitsToFloat(
                (int) (canvasScope.c() & 4294967295L)) == 0.0f) {
            scaledSize = 0;
        } else {
            scaledSize = ScaleFactorKt.F(srcSize,
                this.contentScale.a(srcSize, canvasScope.c()));
        }
        // alignment.a receives the scaled size and the canvas size, both rounded to ints and
        // packed with x high and y low, plus the layout direction. It returns a packed offset.
        long offset = this.alignment
                            .a((long) Math.round(Float.intBitsToFloat(
                                    (int) 
                                    (scaledSize >> 32))) << 32 |
                                Math.round(Float.intBitsToFloat(
                                    (int) 
                                    (scaledSize & 4294967295L))) &
                                4294967295L,
                                (long) Math.round(
                                    Float.intBitsToFloat(
                                        (int) (canvasScope.c() >> 32))) << 32 |
                                Math.round(
                                    Float.intBitsToFloat(
                                        (int) (canvasScope.c() & 4294967295L))) &
                                4294967295L,
                                drawScope.getLayoutDirection());
        // The int halves are taken before widening to float so that a negative low word keeps its
        // sign; for example, offset (10, -5) gives f5 = 10 and f6 = -5.
        float f5 = (int) (offset >> 32);
        float f6 = (int) (offset & 4294967295L);
        ((CanvasHolder) canvasScope.n.n).D(f5, f6);
        // The finally block applies the opposite translation, so the canvas origin is restored
        // even if painter.g throws; drawScope.a() then runs in the original coordinates.
        try {
            this.painter.g(drawScope,
                scaledSize,
                this.alpha,
                this.colorFilter);
        } finally {
            ((CanvasHolder) canvasScope.n.n)
                .D(-f5, -f6);
        }
        drawScope.a();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope,
                                        IntrinsicMeasurable measurable,
                                        int i) {
        if (!needsIntrinsicSize()) {
            return measurable.P(i);
        }
        // Height queries build their probe constraints with ConstraintsKt.b(0, i, 7) and compare
        // against Constraints.j. The width methods mirror this with ConstraintsKt.b(i, 0, 13) and
        // Constraints.i.
        long constraints = computeScaledSize(ConstraintsKt.b(0, i, 7));
        int intrinsic = measurable.P(i);
        return Math.max(Constraints.j(constraints), intrinsic);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        // The child is measured against the scaled constraints, and the layout reports the
        // resulting placeable's m by n size and places it through PlaceableLambda.
        Placeable placeable = measurable.e(
            computeScaledSize(constraints));
        int i = placeable.m;
        int i2 = placeable.n;
        PlaceableLambda placement = new PlaceableLambda(placeable, 5);
        return scope.w0(i, i2, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope,
                                        IntrinsicMeasurable measurable,
                                        int i) {
        if (!needsIntrinsicSize()) {
            return measurable.S(i);
        }
        long constraints = computeScaledSize(ConstraintsKt.b(0, i, 7));
        int intrinsic = measurable.S(i);
        return Math.max(Constraints.j(constraints), intrinsic);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope,
                                       IntrinsicMeasurable measurable,
                                       int i) {
        if (!needsIntrinsicSize()) {
            return measurable.f(i);
        }
        long constraints = computeScaledSize(ConstraintsKt.b(i, 0, 13));
        int intrinsic = measurable.f(i);
        return Math.max(Constraints.i(constraints), intrinsic);
    }

    // true when the size is specified and its height is finite
    public static boolean isHeightFinite(long size) {
        if (Size.a(size, 9205357640488583168L)) {
            return false;
        }
        float height = Float.intBitsToFloat((int) (size &
                                                              4294967295L));
        return (Float.floatToRawIntBits(height) &
                2147483647) <
               2139095040;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", " +
               "sizeToIntrinsics=" +
               sizeToIntrinsics + ", " +
               "alignment=" +
               this.alignment + ", alpha=" +
               this.alpha + ", colorFilter=" +
               this.colorFilter + ")";
    }
}
