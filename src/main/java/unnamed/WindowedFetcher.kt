/*
 * Delegates to MainViewModel.fetchWindow with this repository, provider id, date and timeout.
 */
package unnamed

class WindowedFetcher(
    private val timeout: Long,
    private val repository: MainViewModel,
    private val providerId: String,
    private val date: String,
) {
    suspend fun fetch() {
        MainViewModel.fetchWindow(repository, providerId, date, timeout)
    }
}
