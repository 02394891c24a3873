package unnamed

import kotlin.coroutines.Continuation

/**
 * Producer of the episode a series detail offers to play: the episode of [series] watched last
 * (by its saved resume point), else the screen's first episode, else the first one loaded.
 */
class SeriesStateProducer(
    private val viewModel: MainViewModel,
    private val series: Channel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope) {
        val seriesId = series.seriesId ?: series.id
        val episodes = viewModel.loadEpisodesNow(seriesId, series.streamUrl)
        if (episodes.isEmpty()) return
        val latest = viewModel.database.resumeDao().latestAmong(episodes.map { it.streamUrl })
        // Without a resume point the first episode (the list is in season and episode order) is
        // offered, also when the episodes came after the screen was first drawn.
        scope.value = episodes.firstOrNull { it.streamUrl == latest?.streamUrl } ?: scope.value ?: episodes.first()
    }
}
