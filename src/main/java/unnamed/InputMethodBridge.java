package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.LazyKt;

/** What a view's text input needs to talk to the input method: the manager (made on first use) and the keyboard. */
public final class InputMethodBridge {
    public final Object view;
    public final Object inputMethodState;
    public final Object controllerRef;

    public InputMethodBridge(final View view) {
        this.view = view;
        this.inputMethodState = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.controllerRef = new ControllerRef(new KeyboardController(view));
    }
}
