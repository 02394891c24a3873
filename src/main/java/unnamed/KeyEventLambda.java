package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SelectableRow's preview key listener (kind 2): key-down events go to the row's own key handler,
 * whose Boolean answer says whether the row used the key; other events pass on.
 */
public final class KeyEventLambda implements Function1 {
    public final int kind;
    public final Function1 handler;

    public KeyEventLambda(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object event) {
        ComposeKeyEvent keyEvent = (ComposeKeyEvent) event;
        if (keyEvent.getType() != ComposeKeyEvent.TYPE_KEY_DOWN) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(Boolean.TRUE.equals(this.handler.invoke(keyEvent)));
    }
}
