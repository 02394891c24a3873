package unnamed;

import android.view.ViewGroup;

/** Layout parameters of the activity's content view. */
public final class LayoutParamsDefaults {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutParamsDefaults() {
    }
}
