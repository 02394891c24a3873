/*
 * Declares five view callbacks taking child and target views, axes, consumed and unconsumed
 * deltas, and a type value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface Ae0 {
    void a(View child, View target, int axes, int type);

    void b(ViewGroup target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void c(View target, int type);

    void g(int dx, int dy, int type, int[] consumed);

    boolean h(View child, View target, int axes, int type);
}
