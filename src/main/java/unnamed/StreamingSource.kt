package unnamed

/** A streaming session's media source: the timeline it publishes. */
interface StreamingSource {
    var timelineDurationUs: Long
    var timelineSeekable: Boolean
    var timelineLive: Boolean
    var timelinePlaceholder: Boolean

    fun notifyTimelineChanged()
}
