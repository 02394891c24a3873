package unnamed;

/** A listener attached to a {@link PlayerSession} while its effect is in the composition. */
public interface SessionListener {
}
