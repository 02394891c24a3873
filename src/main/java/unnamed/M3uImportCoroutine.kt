/*
 * Imports an M3U playlist from sourceUrl. It refuses when the user is not Premium and a playlist
 * already exists. It then saves the playlist entry and reports it under importMutex, and asks the
 * repository to import it. On success it optionally loads the EPG and returns the playlist id. On
 * failure it removes a newly created entry and throws.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import tv.dalrimex.app.R

internal class M3uImportCoroutine(
    private val viewModel: MainViewModel,
    private val sourceUrl: String,
) : suspendcodeunit2 {
    var state: Int = 0
    var playlistEntry: PlaylistEntity? = null
    var owner: Any? = null
    var existed: Int = 0

    override suspend fun run(): Any? {
        var existed = false
        val bridge = viewModel.remoteBridge
        val repository = viewModel.repository
        // Sin Premium no se importa otra lista si ya existe alguna
        if (!viewModel.isPremium() && repository.getPlaylists().isNotEmpty()) {
            viewModel.showMessage(R.string.free_tier_m3u_pro)
            return null
        }
        val source = sourceUrl
        // The id depends only on the URL's hashCode, so importing the same URL again reuses the
        // same id. A negative hash gives an id like "m3u--123".
        val id = "m3u-${source.hashCode()}"
        val displayName =
            source
                .substringAfterLast('/', source)
                .ifBlank { source }
        val entry =
            Playlist(
                id = id,
                name = displayName,
                kind = "m3u",
                source = source,
            )
        playlistEntry = entry
        // Checked before saving, so existed tells whether this id was already stored.
        existed =
            repository.playlistDao.findById(id) !=
                null

        viewModel.startImport(entry.id, entry.name, false)
        // La lista se guarda y se notifica bajo el mismo cerrojo
        viewModel.importMutex.withLock {
            viewModel.repository.playlistDao.save(entry)
            viewModel.remoteBridge.reportImport(entry.id, false, !existed)
        }
        // Parsing runs outside the mutex. A null result means the import failed.
        val imported = repository.importPlaylist(entry)
        if (imported != null) {
            val epgUrl =
                repository.playlistDao.findById(entry.id)?.epgUrl ?: run {
                    bridge.reportImport(entry.id, false, !existed)
                    viewModel.setImporting(false)
                    return entry.id
                }
            val channels = repository.getChannels(entry.id)
            viewModel.loadEpg(epgUrl, channels.toSet())
            bridge.reportImport(entry.id, false, !existed)
            viewModel.setImporting(false)
            return entry.id
        }
        // A playlist that already existed is kept. Only a new one is reported with true and
        // deleted before the exception.
        if (!existed) {
            bridge.reportImport(entry.id, true, false)
            repository.deletePlaylist(entry.id)
            viewModel.setImporting(false)
        }
        throw IllegalStateException(viewModel.appContext().getString(R.string.error_unable_parse_m3u_test))
    }
}
