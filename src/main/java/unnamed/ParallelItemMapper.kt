/*
 * Starts one async resolveItem per item in the receiver scope and awaits them all, returning
 * results in item order.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.ParallelItemMapper(items: ArrayList<LabeledItem>, transform: Set<String>): Any {
    val calls = ArrayList<Deferred<Any?>>(items.size)
    for (item in items) {
        val call = async { resolveItem(item, transform) }
        calls.add(call)
    }
    // awaitAll fails as soon as any call fails.
    return calls.awaitAll()
}
