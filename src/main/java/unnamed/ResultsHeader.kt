package unnamed

/**
 * The timeline's featured channel events (TimelineContent.kt ResultsHeader) as its restart lambda
 * calls it: ResultsHeaderKt.ResultsHeader(events, onEventClick, composer, changed).
 */
fun ResultsHeader(events: List<ChannelEvent>, onEventClick: (ChannelEvent) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1620475349)
    composer.ResultsHeader(events, onEventClick)
    composer.endRestartGroup()?.updateScope { next: Any?, _: Any? ->
        ResultsHeader(events, onEventClick, next as Composer, changed or 1)
    }
}
