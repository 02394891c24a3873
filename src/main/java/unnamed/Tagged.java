package unnamed;

/**
 * A user interaction with a component (press, release, cancel, hover start and end) as it flows
 * through an interaction source; a marker type with no members.
 */
public interface Tagged {
}
