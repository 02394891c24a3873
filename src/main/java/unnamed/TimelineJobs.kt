package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The sports timeline's work for [MainViewModel]: the schedule of the next 36 hours from
 * [loadSportsSchedule] (the guide's sports programmes on the catalogue's live channels, and the
 * channels whose name is an event), and the actions on a match.
 */
object TimelineJobs {
    private const val PAGE = 2_000

    /** Loads the timeline into [MainViewModel.timelineState] (it stays null while loading). */
    @JvmStatic
    fun loadTimeline(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        val dao = viewModel.database.channelDao()
        val epg = viewModel.epgRepository
        // The schedule is computed again once the settings, the catalogue or the guide changed.
        val signature = ParamHolder(viewModel.settingsVersion.peek() as Int, dao.countAll(), epg.activeGen, epg.fetchedAtMs)
        val source = CountHolder(flow {
            var offset = 0
            while (true) {
                val page = dao.page(ContentType.LIVE.name, PAGE, offset)
                page.forEach { emit(it) }
                if (page.size < PAGE) break
                offset += PAGE
            }
        })
        val resolver = viewModel.refreshPlanner.value as SportsMatchResolver
        val schedule = resolver.loadSportsSchedule(viewModel.nowMillis(), signature, source,
            { ids -> dao.getChannelRows(ids).associate { it.rowId to it.toChannel() } },
            compareBy { it.number ?: Int.MAX_VALUE })
        viewModel.timelineState.setValue(schedule)
    }

    /**
     * Schedules a recording of [event] on its first channel, from its start less the margin before
     * ("rec_pad_pre_min", 2 min) to its end plus the margin after ("rec_pad_post_min", 5 min).
     */
    @JvmStatic
    fun recordEvent(viewModel: MainViewModel, event: TimelineEvent) {
        val channel = event.channels.firstOrNull() ?: return
        val prefs = viewModel.settings.preferences
        val before = prefs.getInt("rec_pad_pre_min", 2) * 60_000L
        val after = prefs.getInt("rec_pad_post_min", 5) * 60_000L
        viewModel.recordingManager.schedule(event.start - before, event.end + after, channel.name, channel.streamUrl, event.title)
    }
}
