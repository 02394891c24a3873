package unnamed;

/** Holder of a composition local whose default (nothing provided) is null: DefaultProvider kind 7. */
public final class KeyHolder {
    public static final LocalKey a = new LocalKey("LocalKeyHolder", new DefaultProvider(7));

    private KeyHolder() {
    }
}
