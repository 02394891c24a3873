package unnamed;

/** A composition as the end-of-recomposition cleanup of a restart scope sees it (see {@link ItemEvent}). */
public interface AppEvent {
}
