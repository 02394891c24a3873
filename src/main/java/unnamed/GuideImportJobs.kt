package unnamed

/**
 * The guide import (J11): the programmes of every guide source go into a new generation of the
 * guide tables, which then becomes the active one; the screens see it through the view model's
 * guide generation.
 */
object GuideImportJobs {
    private const val DAYS_AHEAD = 7

    /** Imports every guide source; returns the number of programmes stored (0 keeps the old guide). */
    @JvmStatic
    suspend fun importSources(viewModel: MainViewModel): Long {
        val urls = viewModel.appPreferences.loadEntries().map { (it as EpgSource).url }.filter { it.isNotBlank() }
        if (urls.isEmpty()) return 0L
        val repository = viewModel.epgRepository
        val dao = repository.database.guideDao()
        val gen = repository.activeGen + 1
        val now = System.currentTimeMillis()
        val keepDays = viewModel.settings.getEpgPastDays().coerceIn(0, 14)
        val total = EpgImporter().fetchSources(urls, null, keepDays, DAYS_AHEAD, gen, now,
            { programmes -> dao.insertProgrammes(programmes) }, { aliases -> dao.insertAliases(aliases) })
        if (total > 0) {
            repository.saveEpg(urls.joinToString("|"), gen, keepDays * 86_400_000L, now)
            viewModel.selectedIndex.setIntValue(viewModel.selectedIndex.getIntValue() + 1)
        } else {
            repository.purgeInactiveGenerations(gen)
        }
        return total
    }
}
