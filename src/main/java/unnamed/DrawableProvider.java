/*
 * Abstract source of a Drawable paired with an ImageRequest, both supplied by subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getSource();
}
