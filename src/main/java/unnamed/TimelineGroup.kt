package unnamed

/** The sports timeline as loaded at [loadedAt]: matches by start, and channels airing a sport event. */
data class TimelineGroup(
    @JvmField val events: List<TimelineEvent>,
    @JvmField val channelEvents: List<ChannelEvent>,
    @JvmField val loadedAt: Long,
)
