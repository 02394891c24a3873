package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The drawing tree's root: the root group, the viewport size (a packed {@link Size} in
 * {@link #viewportState}) and the image's own tint ({@link BlendModeColorFilter} or null in
 * {@link #tintState}). A change anywhere in the tree bumps {@link #invalidations}, which the
 * draw reads, so the host draws again.
 */
public final class VectorPainterRoot {
    public final VectorGroupBuilder root;
    public final MutableState tintState = ComposerUtils.mutableStateOf(null);
    public final MutableState viewportState = ComposerUtils.mutableStateOf(new Size(Size.Zero));
    public final MutableState invalidations = ComposerUtils.mutableStateOf(0);
    public String name = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorPainterRoot(VectorGroupBuilder root) {
        this.root = root;
        root.setInvalidateListener(() -> invalidations.setValue(((Integer) invalidations.peek()) + 1));
    }

    /** Draws the tree scaled from the viewport to {@code width} x {@code height}. */
    public void draw(Canvas canvas, float width, float height) {
        invalidations.getValue();
        long viewport = ((Size) viewportState.getValue()).packedValue;
        float viewportWidth = Size.width(viewport);
        float viewportHeight = Size.height(viewport);
        if (viewportWidth <= 0F || viewportHeight <= 0F) {
            return;
        }
        int save = canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        root.draw(canvas, paint, viewportWidth, viewportHeight);
        canvas.restoreToCount(save);
    }
}
