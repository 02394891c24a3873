/*
 * Clears a non-null state value after a 2.2-second delay.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedClear(state: MutableState<String?>) {
    if (state.value != null) {
        delay(2200)
        state.value = null
    }
}
