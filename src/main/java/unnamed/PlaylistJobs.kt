package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The playlists page's work for [MainViewModel]: loading the stored playlists (with their notes),
 * refreshing one through the catalogue refresher (progress to [MainViewModel.onRefreshProgress]),
 * and the edits of its menu. Every edit reloads the list.
 */
object PlaylistJobs {
    @JvmStatic
    fun load(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        reload(viewModel)
    }

    private suspend fun reload(viewModel: MainViewModel) {
        val stored = viewModel.database.playlistDao().getAll()
        val refresher = viewModel.catalogRefresher()
        // The page reads the counts as the code's own Triple.
        viewModel.statusState.setValue(stored.associate {
            val (live, movies, series) = refresher.countContent(it.id)
            it.id to Triple(live, movies, series)
        })
        show(viewModel, stored)
    }

    /** Shows [rows] as the stored playlists, each with its note. */
    @JvmStatic
    fun show(viewModel: MainViewModel, rows: List<PlaylistEntity>) {
        val notes = viewModel.playlistNotes
        viewModel.playlists.setValue(rows.map { notes.attach(it) })
    }

    /** Refreshes every enabled playlist, one after another (each as [refresh] does). */
    @JvmStatic
    suspend fun refreshAll(viewModel: MainViewModel) {
        for (playlist in viewModel.database.playlistDao().getAll()) {
            if (playlist.enabled) refresh(viewModel, playlist.id).join()
        }
    }

    /**
     * The start's update: every enabled playlist that asks to be updated on start, or whose last
     * sync is older than its update interval (CatalogRefresher2.isStale), is refreshed in turn.
     */
    @JvmStatic
    fun refreshStale(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        for (playlist in viewModel.database.playlistDao().getAll()) {
            if (playlist.enabled && (playlist.updateOnStart || CatalogRefresher2.isStale(playlist))) refresh(viewModel, playlist.id).join()
        }
    }

    /** Refreshes the playlist [playlistId] now. */
    @JvmStatic
    fun refresh(viewModel: MainViewModel, playlistId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val playlist = viewModel.database.playlistDao().getById(playlistId) ?: return@launch
        viewModel.startImport(playlist.id, playlist.name, false)
        val refresher = viewModel.catalogRefresher()
        refresher.progressListener = { progress -> viewModel.onRefreshProgress(progress) }
        try {
            if (refresher.refreshAndCount(playlist) != null) SetupJobs.showFinished(viewModel, playlist.id)
        } finally {
            viewModel.setImporting(false)
            reload(viewModel)
            viewModel.reloadSection()
        }
    }

    /** Changes name, URL and account of [playlist] (null keeps the stored value). */
    @JvmStatic
    fun updateDetails(viewModel: MainViewModel, playlist: PlaylistEntity, name: String?, url: String?, username: String?, password: String?): Job =
        BundleUtils.viewModelScope(viewModel).launch {
            viewModel.database.playlistDao().updateDetails(
                playlist.id,
                name?.trim()?.ifEmpty { null } ?: playlist.name,
                url?.trim()?.ifEmpty { null } ?: playlist.url,
                username ?: playlist.username,
                password ?: playlist.password,
            )
            reload(viewModel)
        }

    /** Removes [playlistId] with its catalogue rows; its channels leave the lists. */
    @JvmStatic
    fun delete(viewModel: MainViewModel, playlistId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.catalogRefresher().deletePlaylist(playlistId)
        viewModel.playlistNotes.remove(playlistId)
        reload(viewModel)
        viewModel.reloadSection()
    }

    /** Moves [playlistId] one place up (-1) or down (+1) in the order of the playlists. */
    @JvmStatic
    fun move(viewModel: MainViewModel, playlistId: String, step: Int): Job = BundleUtils.viewModelScope(viewModel).launch {
        val dao = viewModel.database.playlistDao()
        val ordered = dao.getAll().sortedBy { it.order }.toMutableList()
        val from = ordered.indexOfFirst { it.id == playlistId }
        val to = from + step
        if (from < 0 || to < 0 || to >= ordered.size) return@launch
        val moved = ordered.removeAt(from)
        ordered.add(to, moved)
        ordered.forEachIndexed { index, playlist -> if (playlist.order != index) dao.setOrder(playlist.id, index) }
        reload(viewModel)
    }

    /** Sets the live stream format ("hls" or "ts") of [playlistId]. */
    @JvmStatic
    fun setStreamFormat(viewModel: MainViewModel, playlistId: String, format: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.database.playlistDao().updateStreamFormat(playlistId, format)
        reload(viewModel)
    }

    /** Sets whether [playlistId] is refreshed at every start. */
    @JvmStatic
    fun setUpdateOnStart(viewModel: MainViewModel, playlistId: String, updateOnStart: Boolean): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.database.playlistDao().setUpdateOnStart(playlistId, updateOnStart)
        reload(viewModel)
    }

    /** Sets the update interval of [playlistId] in hours (0: never). */
    @JvmStatic
    fun setUpdateHours(viewModel: MainViewModel, playlistId: String, hours: Int): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.database.playlistDao().setUpdateHours(playlistId, hours)
        reload(viewModel)
    }

    @JvmStatic
    fun setNote(viewModel: MainViewModel, playlistId: String, note: String, tag: Boolean): Job = BundleUtils.viewModelScope(viewModel).launch {
        if (tag) viewModel.playlistNotes.setTag(playlistId, note) else viewModel.playlistNotes.setNote(playlistId, note)
        reload(viewModel)
    }
}
