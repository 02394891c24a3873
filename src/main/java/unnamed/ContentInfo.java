package unnamed;

/**
 * What the M3U parser read an entry as: its kind and, for an episode, the key shared by the
 * episodes of one show and its season and episode numbers.
 */
public final class ContentInfo {
    public final ContentType kind;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;

    public ContentInfo(ContentType kind, String seriesKey, Integer season, Integer episode) {
        this.kind = kind;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
    }
}
