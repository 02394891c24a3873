package unnamed;

/**
 * A series recording rule: record every programme titled like titleKey on the channel. key is the
 * rule id (its JSON "id"), which lists also use as the item key.
 */
public final class ProgramHolder {
    public final String key;
    public final String channelKey;
    public final String channelId;
    public final String channelName;
    public final String titleKey;
    public final String title;

    public ProgramHolder(String key, String channelKey, String channelId, String channelName, String titleKey, String title) {
        this.key = key;
        this.channelKey = channelKey;
        this.channelId = channelId;
        this.channelName = channelName;
        this.titleKey = titleKey;
        this.title = title;
    }
}
