package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The background work of [MainViewModel]: each job runs in the view model's scope, calls the
 * database or repository, and publishes its result in the view model's states.
 */
object ViewModelJobs {

    /** Checks the stored licence entitlement with the licence server (nothing is sent without one). */
    @JvmStatic
    fun launchLicenseCheck(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        LicenseCheckContinuation(viewModel)
    }

    /** Activates a licence code; [MainViewModel.licenseStatus] tells how it went. */
    @JvmStatic
    fun activateLicense(viewModel: MainViewModel, code: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        ActivateLicenseCoroutine(viewModel, code).run()
    }

    /** Records the watch of [channel] in the history. */
    @JvmStatic
    fun recordWatch(viewModel: MainViewModel, channel: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.watchHistory.record(channel.streamUrl, channel.name)
    }

    /** Loads the programmes of [channels] and adds them to [MainViewModel.programmes]. */
    @JvmStatic
    fun loadProgrammes(viewModel: MainViewModel, channels: List<*>): Job = BundleUtils.viewModelScope(viewModel).launch {
        val keys = channels.filterIsInstance<Channel>().map { MainViewModel.guideKey(it) }.toSet()
        if (keys.isEmpty()) return@launch
        val loaded = viewModel.epgRepository.loadProgrammesByChannel(keys, viewModel.nowMillis())
        @Suppress("UNCHECKED_CAST")
        val current = viewModel.programmes.peek() as Map<String, List<EpgProgram>>
        viewModel.programmes.setValue(current + loaded)
    }

    /** Loads the episodes of the series [seriesId] into [MainViewModel.episodesBySeries]. */
    @JvmStatic
    fun loadEpisodes(viewModel: MainViewModel, seriesId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.loadEpisodesNow(seriesId)
    }

    /** Loads the watched progress of the recent resume points into [MainViewModel.progressByUrl]. */
    @JvmStatic
    fun loadWatchProgress(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.loadWatchProgressNow()
    }

    /** Searches the live channels for [query] into [MainViewModel.searchResults], unless a newer search started. */
    @JvmStatic
    fun searchLive(viewModel: MainViewModel, query: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val found = viewModel.database.channelDao().searchLive(query, SEARCH_LIMIT).map { it.toChannel() }
        if (viewModel.searchQuery.peek() == query) viewModel.searchResults.setValue(found)
    }

    /** Hides the player's delay overlays after [delayMs]. */
    @JvmStatic
    fun hideOverlaysLater(viewModel: MainViewModel, delayMs: Long): Job = BundleUtils.viewModelScope(viewModel).launch {
        delay(delayMs)
        viewModel.showAudioDelay.setValue(false)
        viewModel.showSubtitleDelay.setValue(false)
    }

    /** Plays the live channel with catalogue id [channelId] (a "canal" link). */
    @JvmStatic
    fun openChannelById(viewModel: MainViewModel, channelId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val channel = viewModel.database.channelDao().loadByIds(listOf(channelId)).firstOrNull()?.toChannel() ?: return@launch
        viewModel.openChannel(channel)
    }

    /** Follows a "vod/HASH" link once the app has settled (sooner when something already plays). */
    @JvmStatic
    fun openVodLink(viewModel: MainViewModel, path: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        DelayedVodLoad(viewModel, path).run()
    }

    /**
     * Opens the title whose home-screen card carries [hashedId]: the card's link ("vod_links" of
     * the home-screen preferences) names the catalogue id.
     */
    @JvmStatic
    fun loadVodPath(viewModel: MainViewModel, hashedId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val links = viewModel.app.getSharedPreferences("dalrimex_home_screen", 0).getString("vod_links", null) ?: return@launch
        val itemId = runCatching { JSONObject(links).optJSONObject(hashedId)?.optString("u") }.getOrNull()
        if (itemId.isNullOrEmpty()) return@launch
        val item = viewModel.database.channelDao().loadByIds(listOf(itemId)).firstOrNull()?.toChannel() ?: return@launch
        viewModel.openContent(item)
    }
}

/** Loads and publishes the episodes of the series [seriesId], returning them. */
suspend fun MainViewModel.loadEpisodesNow(seriesId: String): List<Channel> {
    val episodes = database.channelDao().episodes(seriesId, null).map { it.toChannel() }
    @Suppress("UNCHECKED_CAST")
    val current = episodesBySeries.peek() as Map<String, List<Channel>>
    episodesBySeries.setValue(current + (seriesId to episodes))
    return episodes
}

/** Publishes the watched fraction (0..1) of the last [RESUME_ROWS] resume points, by stream URL. */
suspend fun MainViewModel.loadWatchProgressNow() {
    val rows = database.resumeDao().listRecent(RESUME_ROWS)
    progressByUrl.setValue(rows.filter { it.durationMs > 0L }
        .associate { it.streamUrl to (it.positionMs.toFloat() / it.durationMs).coerceIn(0f, 1f) })
}

private const val RESUME_ROWS = 500
private const val SEARCH_LIMIT = 200
