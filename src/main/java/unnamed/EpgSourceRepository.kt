package unnamed

/**
 * The guide sources as the periodic refresh (PeriodicEpgRefresher) sees them: a source is due once
 * its last fetch is older than the guide's update interval ("epg_update_hours"), or than one pass
 * of the refresh (30 min) when it is marked for fast refresh.
 */
class EpgSourceRepository(private val viewModel: MainViewModel) {
    fun getSources(): List<EpgSource> = viewModel.appPreferences.loadEntries().map { it as EpgSource }

    /** Whether [source] is due, by its stored entry (an import during this pass counts). */
    fun needsRefresh(source: EpgSource): Boolean {
        val current = getSources().firstOrNull { it.id == source.id } ?: return false
        val intervalMs = if (current.fastRefresh) FAST_INTERVAL_MS else viewModel.settings.getEpgUpdateHours() * 3_600_000L
        return System.currentTimeMillis() - current.lastFetchMs >= intervalMs
    }

    /** Imports the guide again: every source and header guide together, as one generation. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun refresh(source: EpgSource, force: Boolean): RefreshResult {
        val stored = GuideImportJobs.importSources(viewModel)
        return if (stored > 0) ReadyWithStats(stored.toInt()) else RefreshResult.Failed("sin programas")
    }

    private companion object {
        const val FAST_INTERVAL_MS = 1_800_000L
    }
}
