package unnamed

import kotlin.coroutines.Continuation

/** Loads the episodes (and their watched progress) of the episode list on screen. */
class EpisodeListTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val screen = viewModel.currentScreen() as? EpisodeListScreen ?: return
        viewModel.loadEpisodesNow(screen.seriesId)
        viewModel.loadWatchProgressNow()
    }
}
