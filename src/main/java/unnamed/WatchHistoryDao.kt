/*
 * Reads and writes the history table of the Room database. record writes one row stamped with the
 * current time, and listRecent reads rows newest first. Both run as suspending calls through the
 * database helpers.
 */
package unnamed

import android.os.CancellationSignal
import tv.dalrimex.app.data.db.DalrimexDatabase
import java.util.concurrent.Callable

/** history: the channels watched, by stream URL. */
class WatchHistoryDao(@JvmField val database: DalrimexDatabase) {

    private val recordStatement = object : SqlStatementBase(database) {
        override fun sql() = "INSERT OR REPLACE INTO history (id, name, watchedMs) VALUES (?, ?, ?)"
    }

    /** Records the stream as watched now; a stream keeps one row, with its latest watch. */
    suspend fun record(streamUrl: String, name: String) {
        // The arguments bind in order to id, name and watchedMs, with the time as wall-clock
        // milliseconds. INSERT OR REPLACE lets a repeat watch overwrite the earlier row.
        executeSuspending(database) { recordStatement.executeUpdate(streamUrl, name, System.currentTimeMillis()) }
    }

    /** The most recently watched first. */
    suspend fun listRecent(limit: Int): List<HistoryRow> {
        // There is one bind slot, for LIMIT: a limit of 5 returns at most five rows.
        val query = RoomQuery.acquire(1, "SELECT id, name, watchedMs FROM history ORDER BY watchedMs DESC LIMIT ?")
        query.bindLong(1, limit.toLong())
        return querySuspending(database, CancellationSignal(), Callable {
            val cursor = DbQueries.performQuery(database, query)
            try {
                // The list is presized from the cursor's row count, which is never more than the
                // limit.
                val result = ArrayList<HistoryRow>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(HistoryRow(cursor.getString(0), cursor.getString(1), cursor.getLong(2)))
                }
                result
            } finally {
                cursor.close()
                // This runs after the cursor is closed, whether reading succeeded or threw.
                query.release()
            }
        })
    }
}
