package unnamed;

import kotlin.jvm.functions.Function0;

/** What a disposable effect's body receives ({@link DisposableEffectScope} is the one in use). */
public interface EffectScope {
    Disposable onDispose(Function0 onDisposeEffect);
}
