/*
 * Layout element that passes the incoming constraints to its content unchanged and takes the
 * content's size as its own. It places the content at the origin, then reports that width and
 * height to the callback on every placement.
 */
package unnamed;

import kotlin.Unit;

/** Layout element that measures its content unchanged and tells {@link NodeCallback} the size when placing it. */
public final class CallbackElement implements LayoutElement {
    public final NodeCallback callback;

    public CallbackElement(NodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).place(placeable, 0, 0);
            callback.onPlaced(placeable.getWidth(), placeable.getHeight());
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash both use the callback's identity, so elements built with the same
        // callback object are equal.
        return other instanceof CallbackElement && ((CallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
