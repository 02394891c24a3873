package unnamed

/** A programme reminder: notify shortly before [startMs]. */
data class Reminder(
    val channelName: String,
    val programTitle: String,
    val streamUrl: String,
    val startMs: Long,
)
