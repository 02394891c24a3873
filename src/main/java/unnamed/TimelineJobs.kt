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

    /** Schedules a recording of [event] on its first channel, from its start to its end. */
    @JvmStatic
    fun recordEvent(viewModel: MainViewModel, event: TimelineEvent) {
        val channel = event.channels.firstOrNull() ?: return
        viewModel.recordingManager.schedule(event.start, event.end, channel.name, channel.streamUrl, event.title)
    }
}
