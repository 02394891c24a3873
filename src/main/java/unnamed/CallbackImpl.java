package unnamed;

import android.view.View;

/** The software keyboard of a host view: shown for, and hidden from, the view's window. */
public final class CallbackImpl implements Debouncer {
    public final ImeBridge bridge;

    public CallbackImpl(View view) {
        this.bridge = new ImeBridge(view);
    }

    @Override
    public void start() {
        bridge.target.requestFocus();
        bridge.showSoftInput();
    }

    @Override
    public void stop() {
        bridge.hideSoftInput();
    }
}
