/*
 * Sizes and draws a Painter as a combined layout and draw modifier. During measure it narrows the
 * incoming constraints. It fixes them to the maximum when the painter has no usable intrinsic size
 * or they are already fixed. Otherwise it raises the minimum toward the painter's size scaled by
 * the ContentScale. It then places the content at the origin at its measured size. During draw it
 * scales the painter again to the actual bounds, aligns it, paints it under a saved canvas state
 * and then draws the content on top.
 */
package unnamed;

/**
 * The paint modifier: draws a {@link Painter} scaled by a {@link ContentScale} and placed by an
 * {@link Alignment} in the bounds, behind the content. With {@link #sizeToIntrinsics} the node
 * takes the painter's intrinsic size where its constraints leave it free.
 */
public final class PaintElement implements LayoutElement, DrawElement {
    public final Painter painter;
    public final boolean sizeToIntrinsics;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final BlendModeColorFilter colorFilter;

    public PaintElement(Painter painter, boolean sizeToIntrinsics, Alignment alignment, ContentScale contentScale, float alpha,
            BlendModeColorFilter colorFilter) {
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        // A null alignment falls back to center and a null contentScale to INSIDE; painter gets no
        // fallback, and equals and hashCode call methods on it.
        this.alignment = alignment == null ? Alignments.center : alignment;
        this.contentScale = contentScale == null ? ContentScale.INSIDE : contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /** paint(painter, alignment, contentScale, alpha, colorFilter), sized to the painter. */
    public PaintElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter) {
        this(painter, true, alignment, contentScale, alpha, colorFilter);
    }

    private boolean usesIntrinsicSize() {
        return sizeToIntrinsics && Size.isSpecified(painter.getIntrinsicSize());
    }

    private static boolean finite(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }

    /** The constraints the content is measured with: fixed to the painter's scaled size where free. */
    private long modifyConstraints(long constraints) {
        boolean bounded = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean fixed = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // Example: bounded constraints of 0..200 by 0..100 with no intrinsic size become exactly
        // 200 by 100.
        if ((!usesIntrinsicSize() && bounded) || fixed) {
            return Constraints.create(Constraints.getMaxWidth(constraints), Constraints.getMaxWidth(constraints),
                    Constraints.getMaxHeight(constraints), Constraints.getMaxHeight(constraints));
        }
        long intrinsic = painter.getIntrinsicSize();
        float intrinsicWidth = Size.width(intrinsic);
        float intrinsicHeight = Size.height(intrinsic);
        // An unspecified or non-finite intrinsic side falls back to the minimum constraint, then
        // both sides are clamped into the constraints.
        int width = Size.isSpecified(intrinsic) && finite(intrinsicWidth) ? Math.round(intrinsicWidth) : Constraints.getMinWidth(constraints);
        int height = Size.isSpecified(intrinsic) && finite(intrinsicHeight) ? Math.round(intrinsicHeight) : Constraints.getMinHeight(constraints);
        width = Constraints.constrainWidth(constraints, width);
        height = Constraints.constrainHeight(constraints, height);
        // Only a non-empty clamped size is rescaled, so computeScaleFactor never sees a zero
        // destination here.
        if (usesIntrinsicSize() && width > 0 && height > 0) {
            float srcWidth = finite(intrinsicWidth) ? intrinsicWidth : width;
            float srcHeight = finite(intrinsicHeight) ? intrinsicHeight : height;
            long scale = contentScale.computeScaleFactor(Size.pack(srcWidth, srcHeight), Size.pack(width, height));
            width = Constraints.constrainWidth(constraints, Math.round(srcWidth * Size.width(scale)));
            height = Constraints.constrainHeight(constraints, Math.round(srcHeight * Size.height(scale)));
        }
        // Only the minimums change; the maximums are kept, so the content may still grow up to
        // them.
        return Constraints.create(width, Constraints.getMaxWidth(constraints), height, Constraints.getMaxHeight(constraints));
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The content decides the final size within the modified constraints, and the layout takes
        // exactly that size.
        final Placeable placeable = measurable.measure(modifyConstraints(constraints));
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        long intrinsic = painter.getIntrinsicSize();
        float srcWidth = Size.isSpecified(intrinsic) && finite(Size.width(intrinsic)) ? Size.width(intrinsic) : scope.width;
        float srcHeight = Size.isSpecified(intrinsic) && finite(Size.height(intrinsic)) ? Size.height(intrinsic) : scope.height;
        float width = 0f;
        float height = 0f;
        // Zero-sized bounds or source leave width and height at 0, so the painter is drawn empty
        // rather than scaled by a degenerate factor.
        if (scope.width > 0f && scope.height > 0f && srcWidth > 0f && srcHeight > 0f) {
            long scale = contentScale.computeScaleFactor(Size.pack(srcWidth, srcHeight), Size.pack(scope.width, scope.height));
            width = srcWidth * Size.width(scale);
            height = srcHeight * Size.height(scale);
        }
        // Sizes go in as rounded width in the high 32 bits and rounded height in the low 32, and
        // the offset comes back the same way: x high, y low.
        long offset = alignment.align(((long) Math.round(width) << 32) | (Math.round(height) & 0xffffffffL),
                ((long) Math.round(scope.width) << 32) | (Math.round(scope.height) & 0xffffffffL), scope.layoutDirection);
        // Saving and restoring to the saved count undoes the translation before the content draws,
        // so only the painter is shifted.
        int save = scope.canvas.save();
        scope.canvas.translate((int) (offset >> 32), (int) offset);
        painter.draw(scope.canvas, width, height, alpha, colorFilter == null ? null : colorFilter.colorFilter, scope.layoutDirection);
        scope.canvas.restoreToCount(save);
        scope.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaintElement)) {
            return false;
        }
        PaintElement o = (PaintElement) other;
        // contentScale is compared by identity, while alignment uses equals and colorFilter
        // tolerates null on either side.
        return o.painter.equals(painter) && o.sizeToIntrinsics == sizeToIntrinsics && o.alignment.equals(alignment) && o.contentScale == contentScale
                && o.alpha == alpha && java.util.Objects.equals(o.colorFilter, colorFilter);
    }

    @Override
    public int hashCode() {
        return painter.hashCode() * 31 + contentScale.hashCode();
    }

    @Override
    public String toString() {
        return "paint(" + painter + ")";
    }
}
