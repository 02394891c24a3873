package unnamed;

import kotlin.jvm.functions.Function1;

/** A node that reacts to taps: {@code onTap} gets the position (packed floats) of a tap the local {@link TapHandler} let through. */
public final class TapGestureNode extends DelegatingNode {
    public Function1 onTap;

    public TapGestureNode(Function1 onTap) {
        super(KIND_POINTER_INPUT);
        this.onTap = onTap;
    }
}
