/*
 * Rebuilds a progress bar's two drawables so bitmap images repeat along the bar instead of
 * stretching. loadFromAttributes reads the indeterminate and progress drawables and passes them
 * through tileifyIndeterminate and tileify. These walk animation and layer drawables down to their
 * bitmaps. Each bitmap becomes a rounded ShapeDrawable painted by a repeating shader, clipped when
 * it is a progress layer so only the filled share shows.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Loads a progress bar's drawables from its attributes and turns bitmap drawables into repeating
 * tiles (stars of a rating bar); the first tile bitmap is kept as sampleTile for measuring.
 */
public final class ProgressBarHelper {
    /**
     * Index 0 is the indeterminate drawable and index 1 the progress drawable, matching the
     * getDrawable calls below.
     */
    private static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    public final ProgressBar view;
    public Bitmap sampleTile;

    public ProgressBarHelper(ProgressBar view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Theme defaults come through defStyleAttr; no default style resource is given.
        TypedArray attributes = this.view.getContext().obtainStyledAttributes(attrs, TINT_ATTRS, defStyleAttr, 0);
        try {
            Drawable indeterminate = attributes.getDrawable(0);
            if (indeterminate != null) {
                this.view.setIndeterminateDrawable(tileifyIndeterminate(indeterminate));
            }
            Drawable progress = attributes.getDrawable(1);
            if (progress != null) {
                this.view.setProgressDrawable(tileify(progress, false));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading a drawable throws.
            attributes.recycle();
        }
    }

    /**
     * clip is true only for layers whose id is progress or secondary progress. A background layer
     * stays unclipped and always shows whole.
     */
    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int count = background.getNumberOfLayers();
            Drawable[] layers = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = background.getId(i);
                // Recursion also tiles layer drawables nested inside a layer.
                layers[i] = tileify(background.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable tiled = new LayerDrawable(layers);
            for (int i = 0; i < count; i++) {
                // The new LayerDrawable starts without ids, so they are copied back. Without them
                // the bar could not find its progress layers by id.
                tiled.setId(i, background.getId(i));
            }
            return tiled;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tile = bitmapDrawable.getBitmap();
            // Only the first bitmap met is kept. Later ones are tiled but not recorded.
            if (this.sampleTile == null) {
                this.sampleTile = tile;
            }
            // Eight values give x and y radii of 5 px for each of the four corners.
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[] {5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            // REPEAT across and CLAMP down, so the image repeats along the width while its edge
            // pixels extend vertically.
            shape.getPaint().setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Copies the source bitmap's colour filter, so any tint carries over.
            shape.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // The clip shows a share from the left set by the drawable's level, from 0 to 10000.
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        // Drawables of any other type come back unchanged.
        return drawable;
    }

    private Drawable tileifyIndeterminate(Drawable drawable) {
        if (!(drawable instanceof AnimationDrawable)) {
            return drawable;
        }
        AnimationDrawable background = (AnimationDrawable) drawable;
        AnimationDrawable tiled = new AnimationDrawable();
        // One-shot mode and each frame's duration are kept.
        tiled.setOneShot(background.isOneShot());
        for (int i = 0; i < background.getNumberOfFrames(); i++) {
            Drawable frame = tileify(background.getFrame(i), true);
            // 10000 is the full level, so a clipped frame shows whole in the animation.
            frame.setLevel(10000);
            tiled.addFrame(frame, background.getDuration(i));
        }
        tiled.setLevel(10000);
        return tiled;
    }
}
