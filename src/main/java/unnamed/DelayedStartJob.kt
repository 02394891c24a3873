/*
 * Loads position 0, after a 120 ms pause when delayFirst is set.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedStartJob(delayFirst: Boolean, loader: ListLoader) {
    if (delayFirst) delay(120L)
    loader.loadAt(0)
}
