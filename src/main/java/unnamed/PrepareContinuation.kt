/*
 * Passes title, category and timestamp straight to refreshLatest and awaits it.
 */
package unnamed

internal suspend fun MainViewModel.prepare(title: String, category: String, timestamp: Long) {
    refreshLatest(title, category, timestamp)
}
