package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Effect run once when the search screen appears: the keypad's first key takes focus. */
public final class ClickUpdater implements Function2 {
    private final FocusRequester focus;

    public ClickUpdater(FocusRequester focus, Object completion) {
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            focus.requestFocus();
        } catch (IllegalStateException e) {
            // The keypad is not laid out yet: the host focuses the first focusable after layout.
        }
        return Unit.INSTANCE;
    }
}
