package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as ScopeHolder

/** Waits on the holder, then runs the block in the calling scope. */
class ChainedCollector(
    private val holder: ScopeHolder,
    private val block: suspend (CoroutineScope) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        // The block never starts before awaitScope returns.
        holder.join()
        block(scope)
    }
}
