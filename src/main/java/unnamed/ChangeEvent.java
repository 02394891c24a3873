package unnamed;

/** The change reported to a {@link StateChangeListener}. */
public interface ChangeEvent {
}
