package unnamed;

/** R8 bag (was missing): the pointerInput modifier under the bottom navigation's holder name. */
public final class Defaults {
    private Defaults() {
    }

    /** pointerInput(key, handler): a tap on the node runs the handler. */
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }
}
