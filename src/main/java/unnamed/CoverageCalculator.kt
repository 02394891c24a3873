package unnamed

public suspend fun MainViewModel.calculateCoverage(ids: HashSet<String>): Int {
    var total = 0
    var matched = 0
    // A failing transaction is swallowed and the counts reached before the failure are kept; a
    // cancellation is rethrown.
    runCatching {
        database.withTransaction {
            for (id in ids) {
                total++
                if (epgRepository.hasGuide(id)) matched++
            }
        }
    }.onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
    // Integer percent rounding down, e.g. 2 of 3 gives 66; an empty set gives 0.
    return if (total == 0) 0 else matched * 100 / total
}
