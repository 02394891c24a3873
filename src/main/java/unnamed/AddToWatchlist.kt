package unnamed

internal suspend fun MainViewModel.addToWatchlist(itemId: Int, isShow: Boolean) {
    var added = false
    if (isLoggedIn()) {
        val access = settings.prefs.getString("simkl_access", "") ?: ""
        added = repository.addPending(
            isShow = isShow,
            itemId = itemId,
            accessToken = access
        )
    }
    // Both paths are tried independently; the toast reports success if either one succeeded.
    val session = currentSession()
    if (session != null) {
        // The segment is "movies" or "shows" depending on isShow.
        val result = if (!isShow) {
            apiClient.addToWatchlist("movies", itemId, settings.watchlistId(), session)
        } else {
            apiClient.addToWatchlist("shows", itemId, settings.watchlistId(), session)
        }
        added = added || result
    }
    showToast(if (added) "Añadido a tu lista de pendientes" else "No se pudo añadir")
}
