package unnamed;

/** Channel keys of the channel editor: the stable key (tvg id, else the folded name) of a channel. */
public final class GroupNames {
    private GroupNames() {
    }

    public static String keyFor(Channel channel) {
        return ChannelKeys.INSTANCE.stableKey(channel.tvgId, channel.name);
    }

    public static String keyOf(Channel channel) {
        return keyFor(channel);
    }

    /** The settings key of a channel without a guide id key: its name key (as {@link #keyOf} gives it). */
    public static String keyFor(String origin, String name) {
        return ChannelKeys.INSTANCE.stableKey(origin, name);
    }

    /** The settings key of a channel known only by its group and number. */
    public static String buildKey(String groupId, Integer number) {
        return "group:" + groupId + "#" + number;
    }

    /** The title of {@code channel} in the form titles are compared by: accent-free, lower case, blanks collapsed. */
    public static String normalizedName(Channel channel) {
        return SearchUiKt.stripAccents(channel.name).trim().replaceAll("\\s+", " ");
    }
}
