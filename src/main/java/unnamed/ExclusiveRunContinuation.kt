package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.job

internal suspend fun ExclusiveRunContinuation(initializer: (Provider) -> Any?, reference: AtomicReference<Session?>, block: suspend (Any?) -> Any?, provider: Provider): Any? {
    // Built before the swap, so the initializer runs even when an earlier session is still
    // running.
    val session = Session(provider.getOwner().job, initializer(provider))
    val previous = reference.getAndSet(session)
    // cancel the previous run and wait for it before starting this one
    if (previous != null) {
        previous.job.cancel(null)
        previous.job.join()
    }
    try {
        return block(session.value)
    } finally {
        // release the slot only while it still holds this session
        while (!reference.compareAndSet(session, null) && reference.get() == session) {
        }
    }
}
