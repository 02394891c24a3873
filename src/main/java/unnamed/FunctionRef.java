package unnamed;

/** A view-model method handed to a composable as a callback (the overlay's guide and track sheet): the receiver and which method. */
public abstract class FunctionRef {
    public final MainViewModel receiver;
    public final int kind;

    protected FunctionRef(MainViewModel receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
