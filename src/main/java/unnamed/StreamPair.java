/*
 * Immutable pair of a FormatInfo and a StreamInfo.
 */
package unnamed;

public final class StreamPair {
  public final FormatInfo first;
  public final StreamInfo second;

  public StreamPair(FormatInfo first, StreamInfo second) {
    this.first = first;
    this.second = second;
  }
}
