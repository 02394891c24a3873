package unnamed

/** Passes slot to the owner's scroll metrics and awaits the call. */
class DelayedCallTask(
    private val owner: CatalogRefresher2,
    private val slot: Int,
) {
    suspend fun run() {
        // Suspends until awaitSlot returns, and slot is passed unchanged.
        owner.scrollMetrics.awaitSlot(slot)
    }
}
