package unnamed

/**
 * One sports match on the timeline: [id] is the match key (normalised title and 10-minute start
 * slot), shown from [start] to [end] on [channels] (best first).
 */
data class TimelineEvent(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val competition: String?,
    @JvmField val category: SportType,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val channels: List<Channel>,
)
