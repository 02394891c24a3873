/*
 * Adds a movie or show to the pending list on Simkl, when Simkl access exists, and to the Trakt
 * watchlist, when a session token is available. It then shows one toast that reports success if
 * either service accepted the item.
 */
package unnamed

internal suspend fun MainViewModel.addToWatchlist(itemId: Int, isShow: Boolean) {
    var added = false
    if (hasSimklAccess()) {
        val access = settings.preferences.getString("simkl_access", "") ?: ""
        added = simkl.addPending(
            isShow = isShow,
            itemId = itemId,
            accessToken = access
        )
    }
    val session = fetchAccessToken()
    if (session != null) {
        val result = if (!isShow) {
            traktClient.addToWatchlist("movies", itemId, settings.clientId, session)
        } else {
            traktClient.addToWatchlist("shows", itemId, settings.clientId, session)
        }
        // A Simkl success is kept even when the Trakt call returns false.
        added = added || result
    }
    showToast(if (added) "Añadido a tu lista de pendientes" else "No se pudo añadir")
}
