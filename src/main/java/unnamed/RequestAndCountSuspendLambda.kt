/*
 * Runs a media request on the IO dispatcher, then raises the view model's request count by one and
 * passes the result to the callback. If the request throws, neither step runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestAndCountSuspendLambda(
    val viewModel: MainViewModel,
    val url: String?,
    val tunnelPort: String?,
    val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.mediaRepository()
        val loaded = withContext(Dispatchers.IO, MediaRequestSuspendLambda(repository, url, tunnelPort))
        viewModel.setRequestCount(viewModel.requestCount() + 1)
        callback(loaded)
    }
}
