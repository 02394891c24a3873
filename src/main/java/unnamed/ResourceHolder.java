/*
 * Ties a disposable resource to a scope. acquire builds the resource through the provider, release
 * disposes it and clears the field, and pause does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResourceHolder implements ScopeObserver {
    public final Function1 provider;
    public Disposable resource;

    public ResourceHolder(Function1 provider) {
        this.provider = provider;
    }

    @Override
    public final void acquire() {
        this.resource = (Disposable) this.provider.invoke(DisposableEffectScope.INSTANCE);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
        // The null check lets release run before acquire. Clearing the field afterwards stops a
        // second release from disposing the resource again.
        Disposable current = this.resource;
        if (current != null) {
            current.dispose();
        }
        this.resource = null;
    }
}
