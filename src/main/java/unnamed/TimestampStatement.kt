package unnamed

import java.util.concurrent.Callable

/** Records when a playlist was last synced. */
class TimestampStatement(private val dao: PlaylistDao, private val timeMs: Long, private val playlistId: String) : Callable<Unit> {

    override fun call() {
        dao.lastSyncStatement.executeUpdate(timeMs, playlistId)
    }
}
