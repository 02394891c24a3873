package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onKeyEvent(handler) or onPreviewKeyEvent(handler).
 */
public final class KeyInputElement extends ModifierElement {
    public final Function1 onKeyEvent;
    public final Function1 onPreviewKeyEvent;

    public KeyInputElement(Function1 onKeyEvent, Function1 onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    @Override
    public ModifierNode create() {
        return new KeyInputNode(onKeyEvent, onPreviewKeyEvent);
    }

    @Override
    public void update(ModifierNode node) {
        ((KeyInputNode) node).onEvent = onKeyEvent;
        ((KeyInputNode) node).onPreEvent = onPreviewKeyEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyInputElement)) {
            return false;
        }
        KeyInputElement e = (KeyInputElement) other;
        return e.onKeyEvent == onKeyEvent && e.onPreviewKeyEvent == onPreviewKeyEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onKeyEvent) * 31 + System.identityHashCode(onPreviewKeyEvent);
    }

    @Override
    public String toString() {
        return onKeyEvent != null ? "onKeyEvent" : "onPreviewKeyEvent";
    }
}
