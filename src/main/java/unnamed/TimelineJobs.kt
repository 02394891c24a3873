package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The sports timeline's work for [MainViewModel]: the schedule of the next 36 hours, computed by
 * [CacheStatsRefresh] from the catalogue's live channels ([liveChannels]), and the actions on a match.
 */
object TimelineJobs {
    private const val PAGE = 2_000

    /** Loads the timeline into [MainViewModel.timelineState] (it stays null while loading) through [CacheStatsRefresh]. */
    @JvmStatic
    fun loadTimeline(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        CacheStatsRefresh(viewModel)
    }

    /** The catalogue's live channels, read page by page each time the schedule scans them. */
    @JvmStatic
    fun liveChannels(viewModel: MainViewModel): CountHolder {
        val dao = viewModel.database.channelDao()
        return CountHolder(flow {
            var offset = 0
            while (true) {
                val page = dao.page(ContentType.LIVE.name, PAGE, offset)
                page.forEach { emit(it) }
                if (page.size < PAGE) break
                offset += PAGE
            }
        })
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
