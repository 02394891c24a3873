/*
 * Immutable value for one recording: its channel name, start time in milliseconds and bytes
 * written, with equality and hashing over all three.
 */
package unnamed;

public final class ActiveRecording {
  public final String channelName;
  public final long startedAtMs;
  public final long bytesWritten;

  public ActiveRecording(long startedAtMs, long bytesWritten, String channelName) {
    this.channelName = channelName;
    this.startedAtMs = startedAtMs;
    this.bytesWritten = bytesWritten;
  }

  public final long getStartedAtMs() {
    return this.startedAtMs;
  }

  @Override
  public final String toString() {
    return "ActiveRecording(channelName=" + this.channelName + ", startedAtMs=" + this.startedAtMs + ", bytesWritten=" + this.bytesWritten + ")";
  }

  @Override
  public final int hashCode() {
    // Passes the channel hash times 31 and the start time to HashUtils.combine, then adds the byte
    // count's hash, so equal recordings hash alike.
    int hash = HashUtils.combine(this.channelName.hashCode() * 31, 31, this.startedAtMs);
    return Long.hashCode(this.bytesWritten) + hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActiveRecording)) {
      return false;
    } else {
      ActiveRecording recording = (ActiveRecording) other;
      String otherName = recording.channelName;
      // Names are compared with Checks.areEqual; the two longs need only ==.
      if (!Checks.areEqual(this.channelName, otherName)) {
         return false;
      } else if (this.startedAtMs != recording.startedAtMs) {
         return false;
      } else {
         return this.bytesWritten == recording.bytesWritten;
      }
    }
  }
}
