/*
 * Reports validity by asking the session's current state whether it is active. The state is
 * fetched again on every call.
 */
package unnamed;

public final class PlaybackStateCheck implements StateCheck {
    public PlaylistEntry owner;
    public final Session session;

    public PlaybackStateCheck(PlaylistEntry owner, Session session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final boolean isValid() {
        return session.getState().isActive();
    }
}
