package unnamed;

/** A stored list of the in-player guide's list switcher: its id, its place among the lists and its name. */
public final class GuideEntry {
    public final String id;
    public final Integer number;
    public final String title;

    public GuideEntry(PlaylistEntity playlist) {
        this.id = playlist.id;
        this.number = playlist.order;
        this.title = playlist.name;
    }
}
