package unnamed

import java.util.concurrent.Callable

/** A write of the resume DAO keyed by a stream URL, run through RoomCalls: kind 7 drops the stream's resume point. */
class DaoAction(private val dao: ResumeDao, private val kind: Int, private val streamUrl: String) : Callable<Unit> {
    override fun call() {
        when (kind) {
            7 -> dao.deleteNow(streamUrl)
            else -> throw IllegalArgumentException("DaoAction kind $kind")
        }
    }
}
