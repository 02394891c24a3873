package unnamed

/**
 * What the disk DVR holds: recorded and allowed duration, bytes kept, when its oldest and newest
 * segments were fetched, whether it records, and whether it holds enough (three segments) to seek in.
 */
data class RecordingStats(
    val recordedMs: Long = 0L,
    val maxDurationMs: Long = 0L,
    val recordedBytes: Long = 0L,
    val oldestSegmentAt: Long = 0L,
    val newestSegmentAt: Long = 0L,
    val recording: Boolean = false,
    val seekable: Boolean = false,
)
