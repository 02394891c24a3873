package unnamed;

/** Labels of the smart guide (genius) pieces of a playlist. */
public final class GuidsHeaders {
    private GuidsHeaders() {
    }

    /**
     * The guide provider as the playlists page names it: its host without scheme and "www.", or
     * "?" when the playlist has none.
     */
    public static String formatProvider(String provider) {
        if (provider == null || StringUtil.isBlank(provider)) {
            return "?";
        }
        String name = provider.trim();
        int scheme = name.indexOf("://");
        if (scheme >= 0) {
            name = name.substring(scheme + 3);
        }
        if (name.startsWith("www.")) {
            name = name.substring(4);
        }
        int slash = name.indexOf('/');
        return slash > 0 ? name.substring(0, slash) : name;
    }
}
