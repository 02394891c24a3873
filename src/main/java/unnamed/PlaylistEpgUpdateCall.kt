package unnamed

import java.util.concurrent.Callable

/** Stores which guide provider and templates matched a playlist, and how many of its channels. */
class PlaylistEpgUpdateCall(
    private val dao: PlaylistDao,
    private val provider: String?,
    private val templates: String?,
    private val matched: Int,
    private val checkedMs: Long,
    private val playlistId: String,
) : Callable<Unit> {

    override fun call() {
        dao.geniusStatement.executeUpdate(provider, templates, matched, checkedMs, playlistId)
    }
}
