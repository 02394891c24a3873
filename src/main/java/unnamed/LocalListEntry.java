package unnamed;

/** A playlist as older versions kept it in the "dalrimex_local_lists" preferences (type m3u or xtream). */
public final class LocalListEntry {
    public final String type;
    public final String url;
    public final String username;
    public final String password;

    public LocalListEntry(String type, String url, String username, String password) {
        this.type = type;
        this.url = url;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        return "LocalListEntry(type=" + type + ", url=" + url + ", username=" + username + ")";
    }
}
