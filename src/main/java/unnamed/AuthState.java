package unnamed;

/**
 * The OpenSubtitles account the app is signed in with: the user name (null when signed out), the
 * session token the API gave, and the downloads left today as the API last reported them (null
 * when unknown). The screens read it under several spellings: getName/getLabel (user name),
 * getId/text (token), getCount (downloads left).
 */
public final class AuthState {
    public final String name;
    public final String id;
    public final Integer count;
    /** Signed in: a user name and a session token are stored. */
    public final boolean isConnected;

    public AuthState(String name, String id) {
        this(name, id, null);
    }

    public AuthState(String name, String id, Integer count) {
        this.name = name;
        this.id = id;
        this.count = count;
        this.isConnected = name != null && id != null && !id.isEmpty();
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return name;
    }

    public final String getId() {
        return id;
    }

    public final String text() {
        return id;
    }

    public final Integer getCount() {
        return count;
    }

    public final boolean isSignedIn() {
        return id != null;
    }

    /** The accounts signed in: the user name when signed in, none otherwise. */
    public final java.util.List<String> getAccounts() {
        return isSignedIn() && name != null ? java.util.Collections.singletonList(name) : java.util.Collections.<String>emptyList();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthState)) {
            return false;
        }
        AuthState that = (AuthState) other;
        return Checks.areEqual(name, that.name) && Checks.areEqual(id, that.id) && Checks.areEqual(count, that.count);
    }

    @Override
    public int hashCode() {
        return ((name == null ? 0 : name.hashCode()) * 31 + (id == null ? 0 : id.hashCode())) * 31 + (count == null ? 0 : count);
    }
}
