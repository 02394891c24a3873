package unnamed

import java.util.concurrent.Callable

/** A channel DAO statement without arguments; kind 2 empties channels_staging. */
class ChannelDaoStatement(private val dao: ChannelDao, private val kind: Int) : Callable<Unit> {

    override fun call() {
        when (kind) {
            2 -> dao.clearStagingStatement.executeUpdate()
            else -> throw IllegalArgumentException("no channel statement of kind $kind")
        }
    }
}
