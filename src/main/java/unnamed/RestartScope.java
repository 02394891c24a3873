package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one composable call, returned by {@link Composer#endRestartGroup()}. The
 * caller stores in {@link #updateBlock} a (composer, changed) function that calls the composable
 * again; a state read inside the call invalidates the scope, and the next frame re-runs that block at
 * the scope's place in the composition.
 */
public final class RestartScope {
    public Function2 updateBlock;
    final Composer composer;
    CompositionGroup group;
    /** Set by {@link #invalidate()}; cleared when the group starts composing again. */
    volatile boolean invalid;
    /** Whether the group was invalid when it started composing this pass (the body must run). */
    boolean requiresRecompose;
    volatile boolean released;
    /** Set when the scope was moved into another composition: invalidations go there instead. */
    public ScopeOwner owner;

    RestartScope(Composer composer, CompositionGroup group) {
        this.composer = composer;
        this.group = group;
    }

    public void updateScope(Function2 block) {
        this.updateBlock = block;
    }

    /** Asks for this scope to be composed again in the next frame. Safe from any thread. */
    public void invalidate() {
        if (released || invalid) {
            return;
        }
        invalid = true;
        if (owner != null) {
            owner.invalidate(this);
            return;
        }
        composer.scheduleRecompose(this);
    }

    public boolean isValid() {
        return !released;
    }

    void release() {
        released = true;
        invalid = false;
    }
}
