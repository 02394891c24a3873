/*
 * Draws its content through a layer whose properties come from the block, which is run afresh on
 * each draw into a new LayerProps carrying the scope's size and density. The canvas is saved once,
 * then moved, turned and scaled about the transform origin, given a shadow, faded into an alpha
 * layer and clipped, in that order. A single restoreToCount returns the canvas to its saved state.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer: draws the content moved, turned, scaled, faded, clipped or shadowed as a
 * {@link LayerProps} block sets (run at each draw, so state it reads redraws the layer).
 */
public final class LayerElement implements DrawElement {
    public final Function1 block;

    public LayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        LayerProps props = new LayerProps();
        props.size = scope.getSize();
        props.density = scope;
        block.invoke(props);
        Canvas canvas = scope.canvas;
        int save = canvas.save();
        canvas.translate(props.translationX, props.translationY);
        if (props.rotationZ != 0f || props.scaleX != 1f || props.scaleY != 1f) {
            // The origin holds fractions of the size: the centre on a 200 × 100 layer gives a
            // pivot of 100, 50.
            float pivotX = Size.width(props.transformOrigin) * scope.width;
            float pivotY = Size.height(props.transformOrigin) * scope.height;
            canvas.translate(pivotX, pivotY);
            canvas.rotate(props.rotationZ);
            canvas.scale(props.scaleX, props.scaleY);
            canvas.translate(-pivotX, -pivotY);
        }
        // The shadow is drawn before the alpha layer and the clip, so it is neither faded nor
        // clipped; its blur radius is the elevation in pixels, and it is shifted down by half of
        // that.
        if (props.shadowElevation > 0f) {
            float elevation = scope.toPx(props.shadowElevation);
            Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadow.setColor(0x40000000);
            shadow.setMaskFilter(new BlurMaskFilter(elevation, BlurMaskFilter.Blur.NORMAL));
            int shadowSave = canvas.save();
            canvas.translate(0f, elevation / 2f);
            canvas.drawPath(props.shape.createPath(scope.width, scope.height, scope.layoutDirection, scope), shadow);
            canvas.restoreToCount(shadowSave);
        }
        if (props.alpha < 1f) {
            // Alpha 0.5 gives 128 after rounding 127.5; negative alpha is clamped to 0.
            canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(Math.max(0f, props.alpha) * 255f));
        }
        if (props.clip) {
            scope.clipShape(props.shape);
        }
        // Fully transparent content is skipped entirely.
        if (props.alpha > 0f) {
            scope.drawContent();
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerElement && ((LayerElement) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    @Override
    public String toString() {
        return "graphicsLayer(" + block + ")";
    }
}
