/*
 * Keeps a sync connection alive. After a first 8-second wait it checks every 8 seconds whether the
 * connection is realtime and still receiving; if not, it cancels the web socket and reconnects
 * with host and tag. The running flag is checked before each check and each sleep, so clearing it
 * ends the loop at its next step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingLoopSuspendLambda(
    val syncPrefs: SyncPrefs,
    val host: String,
    val tag: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!syncPrefs.running.get()) return
        delay(8000L)

        while (true) {
            if (!syncPrefs.running.get()) return
            val state = SyncConnectionState.REALTIME
            val shouldRefresh = syncPrefs.connectionState.value !== state
            var staleConnection = false
            // A realtime connection without messages for more than 35 seconds is treated as stale
            if (syncPrefs.connectionState.value === state) {
                // Example: a realtime socket whose last message came 40 seconds ago is stale and
                // set to CONNECTING. A null socket or a lastMessageAt of 0 never counts as stale.
                if (syncPrefs.webSocket != null && syncPrefs.lastMessageAt != 0L &&
                    System.currentTimeMillis() - syncPrefs.lastMessageAt > 35000L
                ) {
                    staleConnection = true
                }
            }
            if (shouldRefresh || staleConnection) {
                if (staleConnection) {
                    syncPrefs.connectionState.value = SyncConnectionState.CONNECTING
                }
                syncPrefs.webSocket?.cancel()
                syncPrefs.webSocket = null
                syncPrefs.connect(host, tag)
            }
            if (!syncPrefs.running.get()) return
            delay(8000L)
        }
    }
}
