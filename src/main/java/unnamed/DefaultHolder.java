package unnamed;

/** The shared default object of {@link Defaults2}, compared by identity. */
public final class DefaultHolder {
}
