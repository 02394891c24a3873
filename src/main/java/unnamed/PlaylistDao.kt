/*
 * Data access for the playlists table: each write reuses a statement built once per DAO and runs
 * it through executeSuspending, and each read acquires a query and runs it through querySuspending
 * with a fresh cancellation signal. Several public names are plain aliases that delegate to one
 * implementation, such as getAll, the four single-row lookups and insert/save. Some updates run
 * inline lambdas and others go through TransactionTask or PlaylistUpdateStatement, which pick
 * their statement by a kind number.
 */
package unnamed

import android.os.CancellationSignal
import tv.dalrimex.app.data.db.DalrimexDatabase

/** The playlists table. Ids starting with "staging::" are staging copies of a playlist. */
class PlaylistDao(@JvmField val database: DalrimexDatabase) {

    val db: DalrimexDatabase get() = database

    private val insertAdapter = EntityAdapter(database, 0)

    /** Sets a playlist's place in the list (run by [TransactionTask] kind 0). */
    @JvmField
    val firstStatement: SqlStatementBase = object : SqlStatementBase(database) {
        // Bound with the order first and the id last, matching the placeholder order.
        override fun sql() = "UPDATE playlists SET `order` = ? WHERE id = ?"
    }

    /** Sets a playlist's update interval in hours (run by [TransactionTask] kind 1). */
    @JvmField
    val secondStatement: SqlStatementBase = object : SqlStatementBase(database) {
        override fun sql() = "UPDATE playlists SET updateHours = ? WHERE id = ?"
    }

    @JvmField
    val epgUrlStatement = PlaylistSqlStatement(database, 20)
    @JvmField
    val userAgentStatement = PlaylistSqlStatement(database, 21)
    private val statusStatement = PlaylistSqlStatement(database, 22)
    private val accountStatement = PlaylistSqlStatement(database, 23)
    @JvmField
    val geniusStatement = PlaylistSqlStatement(database, 24)
    private val detailsStatement = PlaylistSqlStatement(database, 25)
    private val deleteStatement = PlaylistSqlStatement(database, 27)
    @JvmField
    val lastSyncStatement = PlaylistSqlStatement(database, 28)
    @JvmField
    val liveFormatStatement = PlaylistSqlStatement(database, 29)
    @JvmField
    val contentHashStatement: SqlStatementBase = object : SqlStatementBase(database) {
        override fun sql() = "UPDATE playlists SET contentHash = ? WHERE id = ?"
    }

    private val enabledStatement = object : SqlStatementBase(database) {
        override fun sql() = "UPDATE playlists SET enabled = ? WHERE id = ?"
    }

    private val updateOnStartStatement = object : SqlStatementBase(database) {
        override fun sql() = "UPDATE playlists SET updateOnStart = ? WHERE id = ?"
    }

    /** Whether the playlist is refreshed at every start. */
    suspend fun setUpdateOnStart(id: String, updateOnStart: Boolean) {
        // Booleans are stored as 1 or 0; getEnabledIds matches enabled = 1 accordingly.
        executeSuspending(database) { updateOnStartStatement.executeUpdate(if (updateOnStart) 1L else 0L, id) }
    }

    /** Turns a playlist on or off (an off playlist's channels leave the lists). */
    suspend fun setEnabled(id: String, enabled: Boolean) {
        executeSuspending(database) { enabledStatement.executeUpdate(if (enabled) 1L else 0L, id) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPlaylists(): List<PlaylistEntity> {
        // Ties on order fall back to id so the list keeps a stable order; staging copies are not
        // filtered out here.
        val query = RoomQuery.acquire(0, "SELECT * FROM playlists ORDER BY `order`, id")
        return querySuspending(database, CancellationSignal(), RoomQueryCallable(this, query, 0)) as List<PlaylistEntity>
    }

    suspend fun getAll(): List<PlaylistEntity> = loadPlaylists()

    suspend fun loadPlaylist(id: String): PlaylistEntity? {
        // The binding index is 1-based; with LIMIT 1 a missing id yields null rather than an
        // error.
        val query = RoomQuery.acquire(1, "SELECT * FROM playlists WHERE id = ? LIMIT 1")
        query.bindString(1, id)
        return querySuspending(database, CancellationSignal(), RoomQueryCallable(this, query, 1)) as PlaylistEntity?
    }

    suspend fun getPlaylist(id: String): PlaylistEntity? = loadPlaylist(id)

    suspend fun getById(id: String): PlaylistEntity? = loadPlaylist(id)

    suspend fun findById(id: String): PlaylistEntity? = loadPlaylist(id)

    /** Ids of the enabled playlists, in list order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getEnabledIds(): List<String> {
        // The LIKE prefix drops staging copies, so only real playlists are returned.
        val query = RoomQuery.acquire(0, "SELECT id FROM playlists WHERE enabled = 1 AND id NOT LIKE 'staging::%' ORDER BY `order`, id")
        return querySuspending(database, CancellationSignal(), RoomQueryCallable(this, query, 2)) as List<String>
    }

    /** Stores the playlist, replacing the row with the same id. */
    suspend fun importPlaylist(playlist: PlaylistEntity) {
        executeSuspending(database) { insertAdapter.insertAll(listOf(playlist)) }
    }

    suspend fun insert(playlist: PlaylistEntity) = importPlaylist(playlist)

    suspend fun save(playlist: PlaylistEntity) = importPlaylist(playlist)

    suspend fun setOrder(id: String, order: Int) {
        // Kind 0 of TransactionTask runs firstStatement with the order and id.
        executeSuspending(database, TransactionTask(this, order, id, 0))
    }

    suspend fun setUpdateHours(id: String, hours: Int) {
        // Kind 1 runs secondStatement; PlaylistJobs treats 0 hours as never updating.
        executeSuspending(database, TransactionTask(this, hours, id, 1))
    }

    suspend fun delete(id: String) {
        executeSuspending(database) { deleteStatement.executeUpdate(id) }
    }

    suspend fun deleteById(id: String) = delete(id)

    suspend fun updateStatus(id: String, loadState: String, loadError: String?, atMs: Long) {
        // Arguments go in the order given, with the id last for the WHERE.
        executeSuspending(database) { statusStatement.executeUpdate(loadState, loadError, atMs, id) }
    }

    suspend fun updateAccount(
        id: String,
        status: String?,
        expMs: Long,
        maxConn: Int,
        activeConn: Int,
        createdMs: Long,
        trial: Boolean,
        checkedMs: Long,
    ) {
        executeSuspending(database) {
            accountStatement.executeUpdate(status, expMs, maxConn, activeConn, createdMs, trial, checkedMs, id)
        }
    }

    suspend fun updateUserAgent(id: String, userAgent: String?) {
        executeSuspending(database, PlaylistUpdateStatement(this, userAgent, id, 2))
    }

    suspend fun updateStreamFormat(id: String, liveFormat: String) {
        executeSuspending(database, PlaylistUpdateStatement(this, liveFormat, id, 3))
    }

    suspend fun updateEpgUrl(epgUrl: String?, id: String) {
        // Unlike its neighbours, this takes the URL before the id; callers must keep that order.
        executeSuspending(database, PlaylistUpdateStatement(this, epgUrl, id, 0))
    }

    suspend fun updateDetails(id: String, name: String, url: String, username: String, password: String) {
        // Every column is overwritten; PlaylistJobs.updateDetails fills blanks with the stored
        // values first.
        executeSuspending(database) { detailsStatement.executeUpdate(name, url, username, password, id) }
    }
}
