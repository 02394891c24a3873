package unnamed;

/** A DASH manifest-expiry event: the sample time it was found at and the manifest publish time it names. */
public final class TimestampMessage {
    public final long timeValue;
    /** Manifest publish time (ms) announced by the event message. */
    public final long groupKey;

    public TimestampMessage(long timeValue, long groupKey) {
        this.timeValue = timeValue;
        this.groupKey = groupKey;
    }
}
