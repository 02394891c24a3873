package unnamed;

/**
 * A remembered value that wants to know its place in the composition: {@link #acquire()} runs after
 * the composition pass that stored it, {@link #release()} after the pass that dropped it (its group
 * left the composition or its slot was overwritten), {@link #pause()} when it was stored by a pass
 * that never completed.
 */
public interface ScopeObserver {
    void acquire();

    void pause();

    void release();
}
