package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The setup wizard's import (ModifierUtils.PlayerContent): saves the new playlist, refreshes it
 * through the catalogue refresher while its progress goes to [MainViewModel.onRefreshProgress], and
 * ends in [MainViewModel.finishSetupImport] with the counts or the error.
 */
object SetupJobs {
    @JvmStatic
    fun importPlaylist(viewModel: MainViewModel, playlist: PlaylistEntity): Job = BundleUtils.viewModelScope(viewModel).launch {
        val refresher = viewModel.catalogRefresher()
        refresher.progressListener = { progress -> viewModel.onRefreshProgress(progress) }
        // A failed import drops a newly added account, as M3uImportCoroutine does a new list (kept for the retry only).
        val existed = refresher.api.loadPlaylist(playlist.id) != null
        try {
            refresher.api.importPlaylist(playlist)
            val count = refresher.refreshAndCount(playlist)
            if (count == null) {
                val error = refresher.api.loadPlaylist(playlist.id)?.loadError
                if (!existed) dropFailed(refresher, playlist)
                viewModel.finishSetupImport(playlist.id, null, error ?: "")
            } else {
                viewModel.finishSetupImport(playlist.id, importedCounts(viewModel, refresher, playlist.id), null)
                // The list's header guide (x-tvg-url) is imported with the guide sources.
                refresher.api.loadPlaylist(playlist.id)?.epgUrl?.let { viewModel.loadEpg(it, emptyList<Channel>()) }
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (!existed) dropFailed(refresher, playlist)
            viewModel.finishSetupImport(playlist.id, null, e.message ?: e.toString())
        }
    }

    /** The wizard's accounts whose import failed, by id: no longer stored, kept for the error panel's retry. */
    private val failedAccounts = java.util.concurrent.ConcurrentHashMap<String, PlaylistEntity>()

    private suspend fun dropFailed(refresher: CatalogRefresher2, playlist: PlaylistEntity) {
        failedAccounts[playlist.id] = playlist
        refresher.deletePlaylist(playlist.id)
    }

    /** The wizard's M3U list (or a list file opened in the app), imported by [M3uImportCoroutine]. */
    @JvmStatic
    fun importM3u(viewModel: MainViewModel, url: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val refresher = viewModel.catalogRefresher()
        refresher.progressListener = { progress -> viewModel.onRefreshProgress(progress) }
        try {
            val id = M3uImportCoroutine(viewModel, url).run() as String?
            if (id == null) {
                viewModel.finishSetupM3u(null, null, viewModel.appContext().getString(tv.dalrimex.app.R.string.free_tier_m3u_pro))
            } else {
                viewModel.finishSetupM3u(id, importedCounts(viewModel, refresher, id), null)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewModel.finishSetupM3u(null, null, e.message ?: e.toString())
        }
    }

    private suspend fun importedCounts(viewModel: MainViewModel, refresher: CatalogRefresher2, playlistId: String): RefreshCounts {
        val (live, movies, series) = refresher.countContent(playlistId)
        showFinished(viewModel, playlistId)
        return RefreshCounts(live, movies, series)
    }

    /**
     * The catalogue ends a run with stats in INDEXING; the lists read the rows directly, so the
     * import (or refresh, PlaylistJobs) is complete here and the banner and the list's row may show it finished.
     */
    fun showFinished(viewModel: MainViewModel, playlistId: String) {
        val shown = (viewModel.importProgress.peek() as Map<*, *>)[playlistId] as PlaylistProgress?
        if (shown != null && !shown.isFinished()) {
            viewModel.onRefreshProgress(shown.copy(state = RefreshState.READY, updatedMs = System.currentTimeMillis()))
        }
    }

    /** A first start (no playlist saved yet) opens the setup wizard over the content list. */
    @JvmStatic
    fun openSetupWhenEmpty(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        if (viewModel.database.playlistDao().getAll().isEmpty() && viewModel.currentScreen() == ContentListScreen.INSTANCE) {
            viewModel.navigate(PlayerContentScreen.INSTANCE)
        }
    }

    /** Imports a saved playlist, or the wizard's account dropped after its failed import, again (the retry of the wizard's error panel). */
    @JvmStatic
    fun retryImport(viewModel: MainViewModel, playlistId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val playlist = viewModel.database.playlistDao().getById(playlistId) ?: failedAccounts.remove(playlistId) ?: return@launch
        viewModel.startImport(playlist.id, playlist.name, false)
        importPlaylist(viewModel, playlist).join()
    }
}
