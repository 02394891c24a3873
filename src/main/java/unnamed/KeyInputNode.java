package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * onKeyEvent / onPreviewKeyEvent: handlers (Function1 of {@link ComposeKeyEvent} to Boolean).
 */
public final class KeyInputNode extends ModifierNode implements KeyInputModifierNode {
    Function1 onEvent;
    Function1 onPreEvent;

    public KeyInputNode(Function1 onEvent, Function1 onPreEvent) {
        super(KIND_KEY_INPUT);
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Override
    public boolean onKeyEvent(ComposeKeyEvent event) {
        return onEvent != null && Boolean.TRUE.equals(onEvent.invoke(event));
    }

    @Override
    public boolean onPreviewKeyEvent(ComposeKeyEvent event) {
        return onPreEvent != null && Boolean.TRUE.equals(onPreEvent.invoke(event));
    }
}
