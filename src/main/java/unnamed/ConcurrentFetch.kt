/*
 * Collects the store's update flow with one BatchCollector built from three fresh counters, the
 * owner and 2.
 */
package unnamed

class ConcurrentFetch(private val owner: FetchState) {
    suspend fun run() {
        val firstCounter = BatchCounter()
        val secondCounter = BatchCounter()
        val thirdCounter = BatchCounter()

        owner.store.updates.collect(BatchCollector(firstCounter, secondCounter, thirdCounter, owner, 2))
    }
}
