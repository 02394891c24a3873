package unnamed

import java.util.concurrent.Callable

/**
 * Sets one text column of a playlist row (kind 0 epgUrl, 1 contentHash, 2 userAgent, any other
 * kind liveFormat; a null playlist id matches no row), or, made with a channel DAO, deletes a
 * playlist's channels of the given content types.
 */
class PlaylistUpdateStatement private constructor(
    private val playlistDao: PlaylistDao?,
    private val channelDao: ChannelDao?,
    private val value: String?,
    private val contentTypes: List<String>?,
    private val playlistId: String?,
    private val kind: Int,
) : Callable<Unit> {

    constructor(dao: PlaylistDao, value: String?, playlistId: String?, kind: Int) :
        this(dao, null, value, null, playlistId, kind)

    constructor(dao: ChannelDao, contentTypes: List<String>, playlistId: String) :
        this(null, dao, null, contentTypes, playlistId, -1)

    override fun call() {
        if (channelDao != null) {
            channelDao.deleteContentTypes(playlistId!!, contentTypes!!)
            return
        }
        val dao = playlistDao!!
        val statement = when (kind) {
            0 -> dao.epgUrlStatement
            1 -> dao.contentHashStatement
            2 -> dao.userAgentStatement
            else -> dao.liveFormatStatement
        }
        statement.executeUpdate(value, playlistId)
    }
}
