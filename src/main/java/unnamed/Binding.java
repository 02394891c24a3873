package unnamed;

/** A registration: the listener registered with an owner for a source (DispatchFunction kind 11). */
public final class Binding {
    public final Owner owner;
    public final Source source;
    public final ActionListener listener;

    public Binding(Owner owner, Source source, ActionListener listener) {
        this.owner = owner;
        this.source = source;
        this.listener = listener;
    }
}
