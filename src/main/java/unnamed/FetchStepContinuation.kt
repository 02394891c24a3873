/*
 * Suspends until loadStep finishes and returns its result unchanged.
 */
package unnamed

internal suspend fun MainViewModel.fetchStep(): Any {
    val keys = pendingKeys
    return loadStep()
}
