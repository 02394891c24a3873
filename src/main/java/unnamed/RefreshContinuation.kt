/*
 * Activates a playlist under playlistMutex, then refreshes the playlist list and reloads its EPG.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun MainViewModel.reloadPlaylist(playlistId: String, displayName: String) {
    playlistMutex.withLock {
        gateway.promotePlaylist(playlistId, displayName)
        playlistSettings.setActivePlaylist(playlistId, false, false)
    }

    forceEpgOnNextStart(false)
    setPlaylists(gateway.loadPlaylists())
    // If the playlist is not found, reloadEpg gets a null URL.
    val epgUrl = gateway.playlistDao.findById(playlistId)?.epgUrl
    reloadEpg(epgUrl, hiddenChannelIds())
}
