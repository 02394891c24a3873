/*
 * Value type for an episode list destination, compared by title, seriesId and season, so two
 * destinations built from the same values are equal.
 */
package unnamed;

/** The episodes of one season of a series (all seasons when season is null). */
public final class EpisodeListScreen implements DetailItem {
    public final String title;
    public final String seriesId;
    public final Integer season;

    public EpisodeListScreen(String title, String seriesId, Integer season) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(seriesId, "seriesId");
        this.title = title;
        this.seriesId = seriesId;
        this.season = season;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeListScreen)) {
            return false;
        }
        EpisodeListScreen that = (EpisodeListScreen) other;
        return title.equals(that.title) && seriesId.equals(that.seriesId) && Checks.areEqual(season, that.season);
    }

    @Override
    public int hashCode() {
        // A null season adds 0, the same as season 0's Integer hash, so those two hash alike while
        // equals still tells them apart.
        return (title.hashCode() * 31 + seriesId.hashCode()) * 31 + (season == null ? 0 : season.hashCode());
    }

    @Override
    public String toString() {
        // The printed name is EpisodeList, not the class name.
        return "EpisodeList(title=" + title + ", seriesId=" + seriesId + ", season=" + season + ")";
    }
}
