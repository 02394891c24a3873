/*
 * Runs one load, fast or full, then applies it, refreshes derived state and signals completion.
 */
package unnamed

internal suspend fun sessionLauncher(
    client: MainViewModel,
    fastPath: Boolean,
) {
    if (fastPath) {
        client.loadFast()
    } else {
        client.loadFull()
    }
    client.applyLoadedState()
    client.refreshDerivedState()
    client.notifyLoadFinished()
}
