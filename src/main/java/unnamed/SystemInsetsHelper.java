/*
 * Runs the platform's system-window-inset computation for a view and writes the remaining insets
 * back into insetRect in place; the view fills vis as its output rectangle.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class SystemInsetsHelper {
    public static void computeInsets(View view, Rect insetRect, Rect vis) {
        WindowInsets source = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insetRect)).build();
        Insets computed = view.computeSystemWindowInsets(source, vis).getSystemWindowInsets();
        insetRect.set(computed.left, computed.top, computed.right, computed.bottom);
    }
}
