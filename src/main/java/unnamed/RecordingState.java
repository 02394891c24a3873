package unnamed;

/** What a recording card shows: a recording running now, one scheduled, or one finished. */
public enum RecordingState {
    RECORDING, SCHEDULED, DONE
}
