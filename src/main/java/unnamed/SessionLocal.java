package unnamed;

/** Holder of a composition local whose default (nothing provided) is null: DefaultProvider kind 13. */
public final class SessionLocal {
    public static final LocalKey a = new LocalKey("LocalSession", new DefaultProvider(13));

    private SessionLocal() {
    }
}
