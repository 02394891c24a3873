package unnamed;

/** One title of the search catalogue: its kind, the texts and images the cards show, and the channel it opens. */
public final class ContentItem {
    public final ContentType type;
    public final String title;
    public final String year;
    public final String posterUrl;
    public final String imageUrl;
    public final String rating;
    public final Channel channel;
    /** The stream URL of the channel it opens (null without one). */
    public final String url;

    public ContentItem(ContentType type, String title, String year, String posterUrl, String imageUrl, String rating, Channel channel) {
        this.type = type;
        this.title = title;
        this.year = year;
        this.posterUrl = posterUrl;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.channel = channel;
        this.url = channel == null ? null : channel.streamUrl;
    }

    public static ContentItem of(Channel channel) {
        return new ContentItem(channel.contentType, channel.name, channel.year, channel.posterUrl, channel.logoUrl, channel.rating, channel);
    }
}
