/*
 * Applies a playlist's staged channels to the live channels table, but only if the stored playlist
 * still has the same url, credentials and format; otherwise it runs ChannelDaoStatement(dao, 2)
 * and returns false. The staged row count must equal processedCount, or it throws. All channels
 * columns except rowId are copied from channels_staging in sid order. When needed, the table's
 * index definitions are captured and dropped first, then re-created after the copy. Staging is
 * then emptied and the playlist's timestamp and source name are written.
 */
package unnamed

import android.os.CancellationSignal
import android.util.Log

// Moves the staged channels of a playlist into the channels table, dropping and recreating the indexes around the bulk insert.
suspend fun CatalogRefresher2.catalogStagingRefresh(playlist: PlaylistEntity, processedCount: Int, ids: List<String>?, sourceName: String): Boolean {
    val playlistId = playlist.id
    val existing = api.getPlaylist(playlistId)
    // A missing stored playlist counts as a mismatch, the same as any changed url, username,
    // password or format.
    if (existing == null || existing.url != playlist.url || existing.username != playlist.username || existing.password != playlist.password || existing.format != playlist.format) {
        val dao = channelDao
        executeSuspending(dao.db, ChannelDaoStatement(dao, 2))
        return false
    }
    val dao = channelDao
    val stagedCount = (querySuspending(dao.db, CancellationSignal(), QueryCallable(dao, RoomQuery.acquire(0, "SELECT COUNT(*) FROM channels_staging"), 13)) as Number).toInt()
    if (processedCount != stagedCount) {
        Log.e("CatalogRefresh", "staging incompleto: procesadas=" + processedCount + " guardadas=" + stagedCount)
    }
    // The same condition is tested twice so the log line is written before the exception ends the
    // refresh.
    if (processedCount != stagedCount) {
        throw IllegalStateException("catalog-staging-count")
    }
    val writable = database.openHelper().writableDatabase()
    val indexes = ArrayList<Pair<String, String>>()
    // Indexes are only rebuilt when there is no id list or the update is large compared to the table.
    val needIndexes = if (ids == null) {
        true
    } else {
        val totalChannels = (querySuspending(dao.db, CancellationSignal(), QueryCallable(dao, RoomQuery.acquire(0, "SELECT COUNT(*) FROM channels"), 10)) as Number).toInt()
        // 4L makes the product a Long, so it cannot overflow Int; e.g. 100 processed of 500 total
        // gives 400 < 500, so indexes stay, while 200 gives 800 and they are rebuilt.
        !((4L * processedCount) < totalChannels)
    }
    if (needIndexes) {
        // Automatic indexes for UNIQUE or PRIMARY KEY constraints have null sql in sqlite_master,
        // so only explicitly created indexes are captured and dropped.
        val indexQuery = writable.query("SELECT name, sql FROM sqlite_master WHERE type = 'index' AND tbl_name = 'channels' AND sql IS NOT NULL")
        try {
            while (indexQuery.moveToNext()) {
                indexes.add(Pair(indexQuery.getString(0), indexQuery.getString(1)))
            }
        } finally {
            indexQuery.close()
        }
    }
    val list = ArrayList<String>()
    val columns = writable.query("PRAGMA table_info(channels)")
    try {
        while (columns.moveToNext()) {
            // Column 1 of table_info is the name; only a column named exactly rowId
            // (case-sensitive) is left out.
            var column: String? = columns.getString(1)
            if (column != null && column.equals("rowId")) {
                column = null
            }
            if (column != null) {
                list.add("`$column`")
            }
        }
    } finally {
        columns.close()
    }
    val columnList = list.joinToString(", ")
    val indexIterator = indexes.iterator()
    while (indexIterator.hasNext()) {
        writable.execute("DROP INDEX IF EXISTS `" + indexIterator.next().first + '`')
    }
    if (ids == null) {
        executeSuspending(dao.db, PlaylistStatement(dao, playlistId, 0))
    } else {
        executeSuspending(dao.db, PlaylistUpdateStatement(dao, ids, playlistId))
    }
    // Uses the same column list on both sides, so values line up by name even if the two tables
    // order their columns differently.
    writable.execute("INSERT INTO channels (" + columnList + ") SELECT " + columnList + " FROM channels_staging ORDER BY sid")
    for (indexStatement in indexes) {
        writable.execute(indexStatement.second)
    }
    // Staging is cleared only after the copy and index rebuild succeed; an earlier exception
    // leaves the staged rows in place.
    writable.execute("DELETE FROM channels_staging")
    val currentTimeMillis = System.currentTimeMillis()
    executeSuspending(api.db, TimestampStatement(api, currentTimeMillis, playlistId))
    executeSuspending(api.db, PlaylistUpdateStatement(api, sourceName, playlistId, 1))
    return true
}
