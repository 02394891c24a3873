/*
 * Immutable record of one planned capture: channel name, stream URL, program title and start and
 * stop times in milliseconds. equals, hashCode and toString all cover the same five fields, so two
 * schedules for the same program and time window compare equal.
 */
package unnamed;

public final class ScheduledRecording {
    public final String channelName;
    public final String streamUrl;
    public final String programTitle;
    public final long startMs;
    public final long stopMs;

    /**
     * Times come first in the parameter list, before the three strings, unlike the field order;
     * swapping startMs and stopMs still compiles.
     */
    public ScheduledRecording(long startMs, long stopMs, String channelName, String streamUrl, String programTitle) {
        this.channelName = channelName;
        this.streamUrl = streamUrl;
        this.programTitle = programTitle;
        this.startMs = startMs;
        this.stopMs = stopMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledRecording)) return false;
        ScheduledRecording that = (ScheduledRecording) other;
        // Strings are compared through Checks.i, times with plain ==.
        if (!Checks.i(this.channelName, that.channelName)) return false;
        if (!Checks.i(this.streamUrl, that.streamUrl)) return false;
        if (!Checks.i(this.programTitle, that.programTitle)) return false;
        if (this.startMs != that.startMs) return false;
        if (this.stopMs != that.stopMs) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold in field order; hashCode is called on each string directly, so all
        // three strings must be non-null here.
        int result = this.channelName.hashCode();
        result = result * 31 + this.streamUrl.hashCode();
        result = result * 31 + this.programTitle.hashCode();
        result = result * 31 + Long.hashCode(this.startMs);
        result = result * 31 + Long.hashCode(this.stopMs);

        return result;
    }

    @Override
    public final String toString() {
        return "ScheduledRecording(channelName=" + this.channelName
                + ", streamUrl=" + this.streamUrl
                + ", programTitle=" + this.programTitle
                + ", startMs=" + this.startMs
                + ", stopMs=" + this.stopMs + ")";
    }
}
