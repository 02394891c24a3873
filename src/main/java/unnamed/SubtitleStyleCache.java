package unnamed;

/** What the player view applied last, process-wide: the subtitle style's hash and the display refresh rate. */
public final class SubtitleStyleCache {
    public static int lastHash;
    public static float lastRefreshRate;

    private SubtitleStyleCache() {
    }
}
