package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The guide import: the programmes of every guide source and of the playlists' header guides
 * (`x-tvg-url`) go into a new generation of the guide tables, which then becomes the active one;
 * the screens see it through the view model's guide generation, and [EpgLoadStatusUpdater] reloads
 * the guide's channel ids and the lists' now/next.
 */
object GuideImportJobs {
    private const val DAYS_AHEAD = 7

    /** Imports every guide source; returns the number of programmes stored (0 keeps the old guide). */
    @JvmStatic
    suspend fun importSources(viewModel: MainViewModel): Long = importSources(viewModel, null)

    /** As [importSources], with the header guide [headerUrl] of a playlist just imported. */
    @JvmStatic
    suspend fun importSources(viewModel: MainViewModel, headerUrl: String?): Long {
        val sources = viewModel.appPreferences.loadEntries().map { (it as EpgSource).url }
        val headers = viewModel.database.playlistDao().getAll().filter { it.enabled }.mapNotNull { it.epgUrl }
        val urls = (sources + headers + listOfNotNull(headerUrl)).filter { it.isNotBlank() }.distinct()
        if (urls.isEmpty()) return 0L
        viewModel.epgLoading.value = true
        val repository = viewModel.epgRepository
        val dao = repository.database.guideDao()
        val gen = repository.activeGen + 1
        val now = System.currentTimeMillis()
        val keepDays = viewModel.settings.getEpgPastDays().coerceIn(0, 14)
        // Each source's own result: its channels and last programme end, by URL (none when it stored nothing).
        val found = HashMap<String, Pair<Int, Long>>()
        val keys = HashSet<String>()
        var lastStop = 0L
        val total = EpgImporter().fetchSources(urls, null, keepDays, DAYS_AHEAD, gen, now,
            { programmes -> dao.insertProgrammes(programmes); programmes.forEach { keys.add(it.key); lastStop = maxOf(lastStop, it.stopMs) } },
            { aliases -> dao.insertAliases(aliases) },
            { url, stored -> if (stored > 0) found[url] = Pair(keys.size, lastStop); keys.clear(); lastStop = 0L })
        recordFetch(viewModel, sources, found, now)
        if (total > 0) {
            repository.saveEpg(urls.joinToString("|"), gen, keepDays * 86_400_000L, now)
            viewModel.selectedIndex.setIntValue(viewModel.selectedIndex.getIntValue() + 1)
            viewModel.EpgDiskReclaimer()
        } else {
            repository.purgeInactiveGenerations(gen)
        }
        viewModel.EpgLoadStatusUpdater()
        return total
    }

    /**
     * Records on each imported source what it gave (the time, its channels and days ahead, or why
     * nothing was stored); the sources page shows it.
     */
    private suspend fun recordFetch(viewModel: MainViewModel, urls: List<String>, found: Map<String, Pair<Int, Long>>, now: Long) {
        if (urls.isEmpty()) return
        val updated = viewModel.appPreferences.loadEntries().map { entry ->
            val source = entry as EpgSource
            val (channels, lastStop) = found[source.url] ?: Pair(0, 0L)
            val days = ((lastStop - now).coerceAtLeast(0L) + 86_399_999L) / 86_400_000L
            if (source.url !in urls) source
            else if (source.url in found) EpgSource(source.id, source.url, source.priority, source.label, source.fastRefresh, now, channels, days.toInt(), null)
            else EpgSource(source.id, source.url, source.priority, source.label, source.fastRefresh, source.lastFetchMs, source.channelCount, source.days, "sin programas")
        }
        viewModel.appPreferences.saveEntries(ArrayList(updated))
        viewModel.setVersion(viewModel.getVersion() + 1)
    }

    /** Runs [importSources] in the view model's scope. */
    @JvmStatic
    fun launchImport(viewModel: MainViewModel, headerUrl: String?): Job = BundleUtils.viewModelScope(viewModel).launch {
        importSources(viewModel, headerUrl)
    }

    /** The name of the refresh loop's coroutine. */
    const val PERIODIC_REFRESH = "PeriodicEpgRefresher"

    /** Runs [PeriodicEpgRefresher] (every 30 min, the playlists that are due, then their guide) for as long as the view model lives. */
    @JvmStatic
    fun launchPeriodicRefresh(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch(CoroutineName(PERIODIC_REFRESH)) {
        viewModel.PeriodicEpgRefresher()
    }

    /** Drops the stored guide, then reads the (now empty) guide state again. */
    @JvmStatic
    fun launchClear(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.epgRepository.clearAll()
        viewModel.programmes.setValue(emptyMap<String, List<EpgProgram>>())
        viewModel.selectedIndex.setIntValue(viewModel.selectedIndex.getIntValue() + 1)
        viewModel.EpgLoadStatusUpdater()
    }
}
