package unnamed

/** Where playback of a stream stopped, and when. */
data class ResumeRow(
    @JvmField val streamUrl: String,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val updatedMs: Long,
)
