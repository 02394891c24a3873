package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The background work of [MainViewModel]: each job runs in the view model's scope, calls the
 * database or repository, and publishes its result in the view model's states.
 */
object ViewModelJobs {
    /** Items of one page of a section (the first load reads one, each loadMore the next). */
    private const val SECTION_PAGE = 500
    private const val HOME_TITLES = 6
    private const val HOME_CHANNELS = 20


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

    /**
     * Writes the TV home screen's rows, where the device has them: the preview channel with the
     * titles being watched and the channels watched last (MediaUriLoader), and a Watch Next card for
     * each title left part-way (once [after], the watch being recorded, is done).
     */
    @JvmStatic
    fun publishHomeCards(viewModel: MainViewModel, after: Job?): Job = BundleUtils.viewModelScope(viewModel).launch {
        after?.join()
        val repository = viewModel.tvPreviews()
        if (!repository.isEnabled()) return@launch
        val catalog = viewModel.catalogRefresher()
        val titles = catalog.listResumeStats(HOME_TITLES).map { (channel, positionMs, durationMs) ->
            VodItem(channel.id, channel.name, if (channel.seriesId != null) channel.name else null, channel.seasonNumber,
                channel.episodeNumber, durationMs, positionMs, channel.contentType == ContentType.MOVIE, channel.posterUrl ?: channel.logoUrl)
        }
        val channels = catalog.recentHistory(HOME_CHANNELS).filter { it.contentType == ContentType.LIVE }
            .mapTo(ArrayList()) { LiveChannelItem(it.id, it.name, it.groupTitle, it.logoUrl) }
        MediaUriLoader(titles, channels, repository).load()
        withContext(Dispatchers.IO) {
            for (title in titles) {
                if (title.positionMillis > 0) runCatching { TvPreviewRepository.publishWatchNext(repository, title, false, null) }
            }
        }
    }

    /** Zaps [direction] channels on from [channel] in the channel index (PickRandomItemCoroutine). */
    @JvmStatic
    fun zap(viewModel: MainViewModel, channel: Channel, direction: Int): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.pickRandomItem(channel, direction)
    }

    /**
     * Adds to the failover session of the live [channel] its backup sources: the same channel (by
     * stable key) in the enabled lists, in list order, after the sources the session has.
     */
    @JvmStatic
    fun addBackupSources(viewModel: MainViewModel, channel: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        if (channel.contentType != ContentType.LIVE) return@launch
        val catalog = viewModel.catalogRefresher()
        val rows = catalog.findLiveByStableKey(ChannelKeys.stableKey(channel.tvgId, channel.name))
        val listNames = catalog.listNonStaging().associate { it.id to it.name }
        val switcher = viewModel.candidateSwitcher
        @Suppress("UNCHECKED_CAST")
        val session = switcher.candidates as List<Candidate>
        // The session may have moved on to another channel while the catalogue was read.
        if (session.firstOrNull()?.url != channel.streamUrl || viewModel.currentChannel()?.streamUrl != channel.streamUrl) return@launch
        val known = session.map { it.url }.toSet()
        val backups = rows.filter { it.streamUrl !in known }.map { row ->
            val own = viewModel.sourcesOf(row.toChannel())[0] as Candidate
            Candidate(own.url, own.headers, own.protocol, own.group, listNames[row.playlistId] ?: "", own.label)
        }
        if (backups.isNotEmpty()) switcher.candidates = session + backups
    }

    /** Records the watch of [channel] in the history. */
    /** Stores the resume point of [streamUrl] (see CatalogRefresher2.saveResumePosition), then the library's progress. */
    @JvmStatic
    fun saveResumePosition(viewModel: MainViewModel, streamUrl: String, positionMs: Long, durationMs: Long): Job =
        // Dispatched, not run at once: leaving the player sets the screen it returns to after this call.
        BundleUtils.viewModelScope(viewModel).launch(kotlinx.coroutines.Dispatchers.Main) {
            viewModel.resumeRepository.saveResumePosition(streamUrl, positionMs, durationMs, System.currentTimeMillis())
            // Back on the movie's detail: it offers the point just stored.
            if ((viewModel.currentScreen() as? MovieDetail)?.movie?.streamUrl == streamUrl) loadResumePosition(viewModel, streamUrl)
            viewModel.loadWatchProgressNow()
        }

    /** Shows the details the provider gives for [movie] (Xtream get_vod_info) in its detail screen, when its plot is missing. */
    @JvmStatic
    fun loadMovieInfo(viewModel: MainViewModel, movie: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        if (!movie.plot.isNullOrBlank()) return@launch
        val filled = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { xtreamMovieInfo(movie, HttpSupport.userAgent) }
        if (filled !== movie && viewModel.currentScreen() == MovieDetail(movie)) viewModel.selectedMovie.setValue(filled)
    }

    /** Puts the resume point of [streamUrl] into [MainViewModel.resumePosition] (the movie detail's resume offer). */
    @JvmStatic
    fun loadResumePosition(viewModel: MainViewModel, streamUrl: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.resumePosition.setValue(viewModel.resumeRepository.savedResumePosition(streamUrl))
    }

    /** Loads the programmes of [channels] not ended by [fromMillis] and adds them to [MainViewModel.programmes]. */
    @JvmStatic
    fun loadProgrammes(viewModel: MainViewModel, channels: List<*>, fromMillis: Long): Job = BundleUtils.viewModelScope(viewModel).launch {
        val keys = channels.filterIsInstance<Channel>().map { MainViewModel.guideKey(it) }.toSet()
        if (keys.isEmpty()) return@launch
        val loaded = viewModel.epgRepository.loadProgrammesByChannel(keys, fromMillis)
        @Suppress("UNCHECKED_CAST")
        val current = viewModel.programmes.peek() as Map<String, List<EpgProgram>>
        // Keys the guide no longer has (after it was cleared or imported again) lose their programmes.
        viewModel.programmes.setValue(current - keys + loaded)
    }

    /** Loads the episodes of [series] into [MainViewModel.episodesBySeries]. */
    @JvmStatic
    fun loadEpisodes(viewModel: MainViewModel, series: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.loadEpisodesNow(series.seriesId ?: series.id, series.streamUrl)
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

    /**
     * Loads the items of the content screen's section into the view model's list states: the live
     * channels through the first commit's listing loader (the user's edits, hidden channels, the
     * parental filter, duplicates, the tab's sort), the section's movies or series of the selected
     * group, the favourites, and the group counts. The screen state goes from loading to loaded,
     * or to the error state when the catalogue can't be read.
     */
    @JvmStatic
    fun loadSection(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        // Reloading the section on screen (after an edit, or for another group: the chip chosen
        // keeps focus) keeps its rows until the new items replace them; another section shows the spinner.
        val shown = Pair(viewModel.section(), viewModel.selectedGroup.peek())
        if (viewModel.screenState.peek() !is LoadedState || shownSections[viewModel]?.first != shown.first) {
            viewModel.screenState.setValue(LoadingState.INSTANCE)
        }
        shownSections[viewModel] = shown
        try {
            val repository = viewModel.channelRepository
            val catalog = viewModel.catalogRefresher()
            val section = viewModel.section()
            val group = viewModel.selectedGroup.peek() as String?
            ChannelListBuilder(repository).build()
            val listing = MutableState<Any?>(emptyList<Channel>())
            (ListingLoader(viewModel, null, listing, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            @Suppress("UNCHECKED_CAST")
            val live = viewModel.orderChannels(listing.peek() as List<Channel>) as List<Channel>
            val vodType = when (section) {
                Section.MOVIES -> ContentType.MOVIE.name
                Section.SERIES -> ContentType.SERIES.name
                else -> null
            }
            val vod = if (vodType == null) emptyList() else catalog.pageChannels(vodType, group, SECTION_PAGE, 0)
            // The continue tab lists the latest resume points (as LoadTitlesCoroutine does after a
            // title is played); the favourites tab the favourites in their order.
            @Suppress("UNCHECKED_CAST")
            val favouriteUrls = viewModel.favorites.peek() as List<String>
            val byUrl = live.associateBy { it.streamUrl }
            val favourites = catalog.channelsByUrls(favouriteUrls).map { byUrl[it.streamUrl] ?: it }
                .sortedBy { favouriteUrls.indexOf(it.streamUrl) }
            val groups = if (vodType != null) catalog.listGroups(vodType) else liveGroups(repository)
            val resumes = catalog.listResumes(CONTINUE_ROWS)
            viewModel.sectionComplete = vodType == null || vod.size < SECTION_PAGE
            viewModel.channels.setValue(live + vod)
            viewModel.vodItems.setValue(vod)
            viewModel.recentItems.setValue(resumes)
            viewModel.savedItems.setValue(favourites)
            viewModel.groupCounts.setValue(groups)
            viewModel.screenState.setValue(LoadedState(live.size + vod.size, System.currentTimeMillis()))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLog.logError(e)
            viewModel.screenState.setValue(ErrorState.INSTANCE)
        }
    }

    /**
     * The live groups in the category order (the user's groups and numbers, hidden channels left out) with their counts;
     * with "hide adult" on, only the groups the channel index kept (ChannelListBuilder's parental filter).
     */
    private suspend fun liveGroups(repository: ChannelRepository): List<GroupCount> {
        val kept = repository.index?.grupoNames?.toSet()
            ?.takeIf { repository.timeSource.prefs.getBoolean("parental_hide_adult", false) }
        return CategoryLoader(repository).load().groupingBy { it.second as String }.eachCount()
            .filter { (name, _) -> kept == null || name in kept }
            .map { (name, count) -> GroupCount(if (name == "General") "" else name, count) }
    }

    /**
     * Appends the next page of the section's titles (live channels, or the movies or series of a
     * library section) to the lists; a page shorter than [SECTION_PAGE] marks the section complete.
     */
    @JvmStatic
    fun loadMore(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        val type = when (viewModel.section()) {
            Section.MOVIES -> ContentType.MOVIE
            Section.SERIES -> ContentType.SERIES
            else -> ContentType.LIVE
        }
        @Suppress("UNCHECKED_CAST")
        val shown = (if (type == ContentType.LIVE) viewModel.channels.peek() else viewModel.vodItems.peek()) as List<Channel>
        val offset = shown.count { it.contentType == type }
        val page = viewModel.catalogRefresher().pageChannels(type.name, viewModel.selectedGroup.peek() as String?, SECTION_PAGE, offset)
        if (page.size < SECTION_PAGE) viewModel.sectionComplete = true
        if (page.isEmpty()) return@launch
        @Suppress("UNCHECKED_CAST")
        viewModel.channels.setValue(viewModel.channels.peek() as List<Channel> + page)
        if (type != ContentType.LIVE) {
            @Suppress("UNCHECKED_CAST")
            viewModel.vodItems.setValue(viewModel.vodItems.peek() as List<Channel> + page)
        }
    }

    /** Takes [channel] off the continue list (its resume point goes). */
    @JvmStatic
    fun removeFromList(viewModel: MainViewModel, channel: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.database.resumeDao().delete(channel.streamUrl)
        @Suppress("UNCHECKED_CAST")
        viewModel.recentItems.setValue((viewModel.recentItems.peek() as List<Channel>).filter { it.streamUrl != channel.streamUrl })
    }

    /** Plays a title of the continue list from its stored resume point. */
    @JvmStatic
    fun resumeFromSaved(viewModel: MainViewModel, channel: Channel): Job = BundleUtils.viewModelScope(viewModel).launch {
        val position = viewModel.catalogRefresher().savedResumePosition(channel.streamUrl)
        viewModel.openChannel(channel, position)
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
     * Loads the channel panel: the live groups, and the live channels of [group] (the first ones of
     * all groups when null).
     */
    @JvmStatic
    fun panelLoader(viewModel: MainViewModel, group: String?): suspend CoroutineScope.() -> Unit = {
        val repository = viewModel.channelRepository
        viewModel.panelGroups.setValue(liveGroups(repository))
        // The channels of the group as the lists show them (the listing loader's rules).
        val listing = MutableState<Any?>(emptyList<Channel>())
        (ListingLoader(viewModel, null, listing, group?.ifEmpty { "General" }) as suspend CoroutineScope.() -> Any?).invoke(this)
        @Suppress("UNCHECKED_CAST")
        viewModel.panelChannels.setValue((listing.peek() as List<Channel>).take(LIST_LIMIT))
    }

    /** Turns [playlist] on or off, then reloads the playlists and the section. */
    @JvmStatic
    fun togglePlaylist(viewModel: MainViewModel, playlist: PlaylistEntity): Job = BundleUtils.viewModelScope(viewModel).launch {
        val dao = viewModel.database.playlistDao()
        dao.setEnabled(playlist.id, !playlist.enabled)
        viewModel.playlists.setValue(dao.getAll())
        viewModel.reloadSection()
    }

    /** Loads the stored playlists for the playlist switcher. */
    @JvmStatic
    fun playlistsLoader(viewModel: MainViewModel): suspend CoroutineScope.() -> Unit = {
        viewModel.playlists.setValue(viewModel.database.playlistDao().getAll())
    }

    /** Loads the multiview screen for the selected category. */
    @JvmStatic
    fun loadMultiview(viewModel: MainViewModel): Job =
        BundleUtils.viewModelScope(viewModel).launch(block = multiviewLoader(viewModel, viewModel.multiviewSelection.peek() as String?))

    /**
     * Loads the multiview screen: the live groups as categories, the live channels of [category]
     * (all groups when null), and the channels in the stored panes.
     */
    @JvmStatic
    fun multiviewLoader(viewModel: MainViewModel, category: String?): suspend CoroutineScope.() -> Unit = {
        val dao = viewModel.database.channelDao()
        viewModel.multiviewCategories.setValue(dao.listGroups(ContentType.LIVE.name).map { it.name })
        val rows = if (category == null) dao.page(ContentType.LIVE.name, LIST_LIMIT, 0) else dao.pageGroup(ContentType.LIVE.name, category, LIST_LIMIT, 0)
        viewModel.multiviewChannels.setValue(rows.map { it.toChannel() })
        val urls = viewModel.settings.multiviewPanes
        val found = dao.loadByUrls(urls.filterIsInstance<String>()).map { it.toChannel() }.associateBy { it.streamUrl }
        viewModel.multiviewLayout.show(urls.map { url -> found[url]?.let { ListEntry(it.name, it.number) } ?: ListEntry(null, null) })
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

/** Loads the episodes of the series [seriesId] through the first commit's episode loader (PlaylistCacheLoader), returning them. */
suspend fun MainViewModel.loadEpisodesNow(seriesId: String, streamUrl: String = ""): List<Channel> {
    PlaylistCacheLoader(currentRevision, this, seriesId, streamUrl, seriesId).load()
    @Suppress("UNCHECKED_CAST")
    return (episodesBySeries.peek() as Map<String, List<Channel>>)[seriesId] ?: emptyList()
}

/** Publishes the watched fraction (0..1) of the last [RESUME_ROWS] resume points, by stream URL. */
suspend fun MainViewModel.loadWatchProgressNow() {
    val rows = database.resumeDao().listRecent(RESUME_ROWS)
    progressByUrl.setValue(rows.filter { it.durationMs > 0L }
        .associate { it.streamUrl to (it.positionMs.toFloat() / it.durationMs).coerceIn(0f, 1f) })
}

private const val RESUME_ROWS = 500

/** The section and group each view model's content screen last loaded. */
private val shownSections = java.util.Collections.synchronizedMap(java.util.WeakHashMap<MainViewModel, Pair<Section, Any?>>())
private const val CONTINUE_ROWS = 30
private const val SEARCH_LIMIT = 200
private const val LIST_LIMIT = 500
