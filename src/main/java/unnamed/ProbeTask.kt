package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tunnel check run off the main thread: whether the tunnel is up now. A forced check first
 * drops the host remembered from an earlier probe.
 */
class ProbeTask(
    private val manager: TunnelManager,
    private val force: Boolean,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (force) {
            manager.cachedHost = null
        }
        return manager.isActive()
    }
}
