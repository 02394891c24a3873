package unnamed;

/**
 * The result of a disposable effect whose body captured nothing to undo (onDispose {}): kind 1 is
 * DispatchFunction kind 5's input-session effect.
 */
public final class EmptyDisposeResult implements Disposable {
    public final int kind;

    public EmptyDisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
