/*
 * Collects a snapshot flow read from the list state into an IndexedCollector holding the index and
 * callback.
 */
package unnamed

class FlowCollectTask2(val source: LazyListState, val index: Int, val collector: Function1<*, *>) {
  suspend fun run() {
    val parsedHosts = ComposerUtils.snapshotFlow(SessionReader(source, 0))
    val request = IndexedCollector(index, collector)

    parsedHosts.collect(request)
  }
}
