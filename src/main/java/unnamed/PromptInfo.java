package unnamed;

/**
 * The prompt shown over the player ("still watching?"): the channel playing and the hours of
 * playback without a key ("still_watching_hours") that raised it.
 */
public final class PromptInfo {
    public final String channelName;
    public final int hours;
    public final long shownAtMs;

    public PromptInfo(String channelName, int hours, long shownAtMs) {
        this.channelName = channelName;
        this.hours = hours;
        this.shownAtMs = shownAtMs;
    }
}
