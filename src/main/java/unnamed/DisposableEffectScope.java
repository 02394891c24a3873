package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Receiver of a disposable effect's body; {@link #onDispose} wraps the clean-up.
 */
public final class DisposableEffectScope implements EffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    @Override
    public Disposable onDispose(final Function0 onDisposeEffect) {
        return new Disposable() {
            @Override
            public void dispose() {
                onDisposeEffect.invoke();
            }
        };
    }
}
