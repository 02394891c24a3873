package unnamed;

/** Where a change reported to a {@link StateChangeListener} comes from. */
public interface ChangeSource {
}
