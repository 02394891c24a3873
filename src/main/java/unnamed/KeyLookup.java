package unnamed;

/** Finds a named remote key by the id the key map stores. */
public final class KeyLookup {
    private KeyLookup() {
    }

    /** The RemoteKey whose key is {@code id}, or null when id is not a named key (a key-code id, say). */
    public static RemoteKey find(String id) {
        for (RemoteKey key : RemoteKey.values()) {
            if (key.key.equals(id)) {
                return key;
            }
        }
        return null;
    }
}
