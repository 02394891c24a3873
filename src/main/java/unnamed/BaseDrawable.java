/*
 * Abstract Drawable subclass that adds no members; concrete subclasses supply all of the drawing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
}
