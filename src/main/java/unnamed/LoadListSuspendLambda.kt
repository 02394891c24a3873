/*
 * Runs PlaylistUpdateStatement with the cleaned query, the key and code 2, then reads the
 * non-staging list, which now reflects that update, and hands it to the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadListSuspendLambda(
    val viewModel: MainViewModel,
    val key: String?,
    val query: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val catalogRepository: CatalogRefresher2 = viewModel.catalogRefresher()
        val trimmed = query?.trim()
        // "  news " becomes "news", while "   " and null both become null.
        val q = if (trimmed == null || trimmed.isBlank()) null else trimmed
        val playlistDao = catalogRepository.playlistDao
        RoomCalls.perform(playlistDao.database, PlaylistUpdateStatement(playlistDao, q, key, 2))
        val listChannels = catalogRepository.listNonStaging()
        viewModel.applyList(listChannels)
    }
}
