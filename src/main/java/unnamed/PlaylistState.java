package unnamed;

/** What is known of a list at a moment ({@link Loaded} when it has been read). */
public interface PlaylistState {
}
