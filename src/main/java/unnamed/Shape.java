package unnamed;

import android.graphics.Path;

/**
 * The outline of a background, border or clip, as a path over a size.
 */
public interface Shape {
    Path createPath(float width, float height, LayoutDirection layoutDirection, Density density);
}
