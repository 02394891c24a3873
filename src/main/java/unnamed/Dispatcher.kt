package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs submitted blocks in the order they arrive, at most `1 + extraParallelism` at a time
 * (0: one after another, as the catalogue refresh queue uses it).
 */
class Dispatcher(extraParallelism: Int) {
    private val permits = Semaphore(1 + extraParallelism)

    suspend fun <T> enqueue(block: suspend () -> T): T = permits.withPermit { block() }
}
