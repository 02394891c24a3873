/*
 * An immutable record of one movie or episode. Season and episode numbers are boxed, so they may
 * be null, and the playback length and position are in milliseconds.
 */
package unnamed;

/** A movie or episode shown on the home screen. */
public final class VodItem {
    public final String id;
    public final String title;
    public final String episodeTitle;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final long durationMillis;
    /**
     * Read together with durationMillis: 30000 of 120000 ms means a quarter has been watched.
     */
    public final long positionMillis;
    public final boolean isMovie;
    public final String posterUrl;

    public VodItem(String id, String title, String episodeTitle, Integer seasonNumber, Integer episodeNumber,
            long durationMillis, long positionMillis, boolean isMovie, String posterUrl) {
        this.id = id;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.durationMillis = durationMillis;
        this.positionMillis = positionMillis;
        this.isMovie = isMovie;
        this.posterUrl = posterUrl;
    }
}
