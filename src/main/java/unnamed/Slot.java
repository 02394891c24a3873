package unnamed;

/** Holds the current {@link Binding} of a remembered registration; null while unregistered. */
public final class Slot {
    public Binding binding;
}
