package unnamed;

/**
 * Pairs a key template with the object identifier made from its type URL (Tink's proto parameters serialization).
 */
public final class SessionHolder implements Serialization {
    public final ProtoKeyTemplate session;
    public final LiteralByteSequence scope;

    public SessionHolder(ProtoKeyTemplate session, LiteralByteSequence scope) {
        this.session = session;
        this.scope = scope;
    }

    /**
     * The identifier is made from the template's type URL once, here at creation.
     */
    public static SessionHolder create(ProtoKeyTemplate session) {
        return new SessionHolder(session, ProtoKeyTemplate.identifierOf(session.getTypeUrl()));
    }

    @Override
    public LiteralByteSequence getObjectIdentifier() {
        return scope;
    }
}
