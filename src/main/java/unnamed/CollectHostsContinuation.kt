/*
 * Returns all hosts from the host source, or an empty HashSet when fetching throws.
 */
package unnamed

import java.util.HashSet

internal suspend fun CollectHostsContinuation(viewModel: MainViewModel): Any? {
    val result = runCatching {
        viewModel.hostSource.fetchAll()
    }
    val set = HashSet<Any?>()
    return result.getOrDefault(set)
}
