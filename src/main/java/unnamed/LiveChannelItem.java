package unnamed;

/** A live channel shown on the home screen, with what is on now. */
public final class LiveChannelItem {
    public final String id;
    public final String name;
    public final String subtitle;
    public final String logoUrl;

    public LiveChannelItem(String id, String name, String subtitle, String logoUrl) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
    }
}
