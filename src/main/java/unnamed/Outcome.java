package unnamed;

/** A disposable effect's result over a {@link Slot}: kind 8 unregisters (clears the slot's binding). */
public final class Outcome implements Disposable {
    public final Slot slot;
    public final int kind;

    public Outcome(Slot slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind != 8) {
            throw new IllegalStateException("Outcome kind " + kind + ": no body in the first commit");
        }
        slot.binding = null;
    }
}
