/*
 * Shows a rating bar that checks for an AppCompat theme and loads its drawables through a helper.
 * When that helper holds a sample tile bitmap, the measured width is taken from the tile width
 * times the star count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public final class StarRatingBar extends RatingBar {
    public final ProgressBarHelper drawableHelper;

    public StarRatingBar(Context context, AttributeSet attributeSet) {
        // The same style attribute id is given to the superclass and to the helper, so both read
        // attributes under one default style.
        super(context, attributeSet, 2130968827);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        int i = 2130968827;
        ProgressBarHelper helper = new ProgressBarHelper(this);
        this.drawableHelper = helper;
        helper.loadFromAttributes(attributeSet, i);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.drawableHelper.sampleTile;
        if (bitmap != null) {
            // The width is one tile per star: a 24-pixel tile with 5 stars asks for 120, which
            // resolveSizeAndState then fits to the width spec i. The height from super.onMeasure
            // is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
