package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollectTask2's collector: each range of rows on screen, cut at [index] rows (the channel
 * count), goes to [collector].
 */
class IndexedCollector(private val index: Int, private val collector: Function1<*, *>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val rows = value as IntRange
        (collector as (Any?) -> Any?)(rows.first..minOf(rows.last, index - 1))
    }
}
