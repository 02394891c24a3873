package unnamed

import java.util.concurrent.Callable

/** A channel statement keyed by playlist id; kind 0 deletes the playlist's channels. */
class PlaylistStatement(private val dao: ChannelDao, private val playlistId: String, private val kind: Int) : Callable<Unit> {

    override fun call() {
        when (kind) {
            0 -> dao.deletePlaylistStatement.executeUpdate(playlistId)
            else -> throw IllegalArgumentException("no playlist statement of kind $kind")
        }
    }
}
