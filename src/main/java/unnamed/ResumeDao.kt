package unnamed

import android.os.CancellationSignal
import tv.dalrimex.app.data.db.DalrimexDatabase

/** resume: the playback position of each stream, by stream URL. */
class ResumeDao(@JvmField val database: DalrimexDatabase) {

    private val insertAdapter = EntityAdapter(database, 4)
    private val deleteStatement = object : SqlStatementBase(database) {
        override fun sql() = "DELETE FROM resume WHERE streamUrl = ?"
    }

    /** The most recently updated positions first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun listRecent(limit: Int): List<ResumeRow> {
        val query = RoomQuery.acquire(1, "SELECT * FROM resume ORDER BY updatedMs DESC LIMIT ?")
        query.bindLong(1, limit.toLong())
        return querySuspending(database, CancellationSignal(), PlaybackQueryCallable(this, query, 2)) as List<ResumeRow>
    }

    /** The most recently updated position among these stream URLs. */
    suspend fun latestAmong(urls: List<String>): ResumeRow? {
        var latest: ResumeRow? = null
        for (chunk in urls.chunked(500)) {
            val query = RoomQuery.acquire(
                chunk.size,
                "SELECT * FROM resume WHERE streamUrl IN (${placeholders(chunk.size)}) ORDER BY updatedMs DESC LIMIT 1"
            )
            query.bindAll(chunk.toTypedArray())
            val row = querySuspending(database, CancellationSignal(), PlaybackQueryCallable(this, query, 1)) as ResumeRow?
            if (row != null && (latest == null || row.updatedMs > latest.updatedMs)) latest = row
        }
        return latest
    }

    suspend fun findOne(streamUrl: String): ResumeRow? {
        val query = RoomQuery.acquire(1, "SELECT * FROM resume WHERE streamUrl = ?")
        query.bindString(1, streamUrl)
        return querySuspending(database, CancellationSignal(), PlaybackQueryCallable(this, query, 0)) as ResumeRow?
    }

    /** Drops the stream's resume point (on the calling thread: DaoAction runs it in a transaction). */
    fun deleteNow(streamUrl: String) {
        deleteStatement.executeUpdate(streamUrl)
    }

    suspend fun delete(streamUrl: String) {
        executeSuspending(database) { deleteStatement.executeUpdate(streamUrl) }
    }

    /** Stores the row, replacing the stream's earlier position. */
    suspend fun upsert(row: ResumeRow) {
        executeSuspending(database) { insertAdapter.insertAll(listOf(row)) }
    }
}
