/*
 * Margin layout parameters extended with integer weight and gravity fields, both starting at zero.
 * The constructors mirror the base ones, and copying from another MarginParams also takes its
 * gravity.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public int weight;
    public int gravity;

    public MarginParams(int i, int i2) {
        super(i, i2);
    }

    public MarginParams(MarginParams marginParams) {
        super((ViewGroup.MarginLayoutParams) marginParams);
        this.gravity = 0;
        this.gravity = marginParams.gravity;
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    public MarginParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
