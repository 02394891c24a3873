package unnamed

/** The holder name Java gives the timeline's event row (TimelineContent.kt EventGroup) in its restart lambda. */
object Scoped {
    @JvmStatic
    fun EventGroup(
        title: String,
        events: List<TimelineEvent>,
        now: Long,
        onEventClick: (TimelineEvent) -> Unit,
        focusedEventId: String?,
        focusRequester: FocusRequester,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-2081347925)
        composer.EventGroup(title, events, now, onEventClick, focusedEventId, focusRequester)
        composer.endRestartGroup()?.updateScope { next: Any?, _: Any? ->
            EventGroup(title, events, now, onEventClick, focusedEventId, focusRequester, next as Composer, changed or 1)
        }
    }
}
