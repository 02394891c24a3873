package unnamed

// Repeats the purge step until it reports nothing left, refreshing every fourth pass and once at the end.
internal suspend fun CatalogRefresher2.purgeLoop(playlistId: String) {
    var totalRemoved = 0
    var count = database.inTransaction { repository3.purgeStep(playlistId) }
    while (count != 0) {
        totalRemoved++
        if (totalRemoved % 4 == 0) refreshAll()
        yieldTurn()
        count = database.inTransaction { repository3.purgeStep(playlistId) }
    }
    // Skipped when the first step already returns zero, so an empty purge never refreshes.
    if (totalRemoved > 0) refreshAll()
}
