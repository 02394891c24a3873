/*
 * Returns the view model's lookup result for the key, which may be null.
 */
package unnamed

import java.io.Serializable

internal suspend fun StringLookupContinuation(viewModel: MainViewModel, key: String): Serializable? {
    val serializable: Serializable? = viewModel.lookupString(key)
    return serializable
}
