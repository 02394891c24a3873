/*
 * Pairs a timestamp with a byte payload and orders samples by timestamp only. Equal timestamps
 * compare as 0 whatever the payloads hold.
 */
package unnamed;

public final class TimedSample implements Comparable {

    public final long timestamp;
    public final byte[] payload;

    public TimedSample(long j, byte[] bArr) {
        this.timestamp = j;
        this.payload = bArr;
    }

    @Override
    public final int compareTo(Object obj) {
        TimedSample other = (TimedSample) obj;
        return Long.compare(this.timestamp, other.timestamp);
    }
}
