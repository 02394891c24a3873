package unnamed;

/**
 * A disposable effect's result with nothing of its own to undo (onDispose {}): kind 2 is the
 * effect that launches a session coroutine in a scope that outlives it (MultiFunction kind 7).
 */
public final class SimpleHandle implements Disposable {
    public final int kind;

    public SimpleHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
