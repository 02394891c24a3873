/*
 * Runs the collector once over the source, wrapped in SourceAdapter.
 */
package unnamed

class CollectRunner(private val source: Source, private val collector: Collector) {
    suspend fun run() {
        return collector.collect(SourceAdapter(source))
    }
}
