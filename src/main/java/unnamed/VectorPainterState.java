package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * A painter over a vector image's mutable drawing tree (see MiscHelpers.rememberVectorPainter):
 * its intrinsic size ({@link #sizeState}, a packed {@link Size}), whether it mirrors in
 * right-to-left layouts ({@link #autoMirrorState}) and the tree ({@link #root}). A colour filter
 * passed to draw (an icon's tint) replaces the image's own tint.
 */
public final class VectorPainterState extends Painter {
    public final MutableState sizeState = ComposerUtils.mutableStateOf(new Size(Size.Zero));
    public final MutableState autoMirrorState = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final VectorPainterRoot root;

    public VectorPainterState(VectorGroupBuilder group) {
        this.root = new VectorPainterRoot(group);
    }

    @Override
    public long getIntrinsicSize() {
        return ((Size) sizeState.getValue()).packedValue;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection) {
        if (width <= 0F || height <= 0F) {
            return;
        }
        ColorFilter filter = colorFilter;
        if (filter == null) {
            BlendModeColorFilter tint = (BlendModeColorFilter) root.tintState.getValue();
            filter = tint != null ? tint.colorFilter : null;
        }
        int save;
        if (filter != null || alpha < 1F) {
            Paint layer = new Paint();
            layer.setAlpha(Math.round(Math.max(0F, alpha) * 255F));
            layer.setColorFilter(filter);
            save = canvas.saveLayer(0F, 0F, width, height, layer);
        } else {
            save = canvas.save();
        }
        if (Boolean.TRUE.equals(autoMirrorState.getValue()) && layoutDirection == LayoutDirection.Rtl) {
            canvas.translate(width, 0F);
            canvas.scale(-1F, 1F);
        }
        root.draw(canvas, width, height);
        canvas.restoreToCount(save);
    }
}
