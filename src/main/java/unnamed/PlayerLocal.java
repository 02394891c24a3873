package unnamed;

/** Holder of a composition local whose default (nothing provided) is null: DefaultProvider kind 4. */
public final class PlayerLocal {
    public static final LocalKey a = new LocalKey("LocalPlayer", new DefaultProvider(4));

    private PlayerLocal() {
    }
}
