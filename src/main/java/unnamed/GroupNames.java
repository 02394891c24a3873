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
}
