/*
 * Hands the payload to forward, passing the scope first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun EventForwarder.forwardEvents(payload: EventPayload, scope: CoroutineScope) {
    forward(scope, payload)
}
