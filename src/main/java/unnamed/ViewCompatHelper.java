/*
 * Static pass-throughs to View: dispatching window insets to a view and reading its accessibility
 * state description.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescriptionOf(View view)
    {
        return view.getStateDescription();
    }
}
