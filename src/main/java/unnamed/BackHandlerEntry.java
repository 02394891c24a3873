package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A back handler registered by a composable: while it is in the composition and enabled, the host
 * gives it BACK presses, the most recently registered first.
 */
public final class BackHandlerEntry implements ScopeObserver {
    private final ComposeHostView host;
    public boolean enabled;
    public Function0 onBack;

    public BackHandlerEntry(ComposeHostView host, boolean enabled, Function0 onBack) {
        this.host = host;
        this.enabled = enabled;
        this.onBack = onBack;
    }

    @Override
    public void acquire() {
        host.addBackHandler(this);
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        host.removeBackHandler(this);
    }
}
