package unnamed;

/** A channel of the in-player guide: its id, list number (null when it has none) and name. */
public final class GuideEntry {
    public final String id;
    public final Integer number;
    public final String title;
    public final Channel channel;

    public GuideEntry(Channel channel) {
        this.channel = channel;
        this.id = channel.getId();
        this.number = channel.number;
        this.title = channel.getName();
    }
}
