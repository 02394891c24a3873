package unnamed;

/**
 * Pairs a {@link Session} with the {@link Style} created from its environment.
 */
public final class SessionHolder implements Holder {
    public final Session session;
    public final Style scope;

    public SessionHolder(Session session, Style scope) {
        this.session = session;
        this.scope = scope;
    }

    /**
     * The style is derived from the session's environment once, here at creation.
     */
    public static SessionHolder create(Session session) {
        return new SessionHolder(session, Scopes.of(session.environment()));
    }
}
