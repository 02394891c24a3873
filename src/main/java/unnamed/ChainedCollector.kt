package unnamed

import kotlinx.coroutines.CoroutineScope

/** Waits on the holder, then runs the block in the calling scope. */
class ChainedCollector(
    private val holder: ScopeHolder,
    private val block: suspend (CoroutineScope) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        // The block never starts before awaitScope returns.
        holder.awaitScope()
        block(scope)
    }
}
