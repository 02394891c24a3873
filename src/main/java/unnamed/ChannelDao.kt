package unnamed

import android.os.CancellationSignal
import tv.dalrimex.app.data.db.DalrimexDatabase

/**
 * The channels table (the catalogue of every playlist: live channels, movies, series and
 * episodes) and its staging copy channels_staging.
 * Lists and pages only show the channels of enabled playlists, in playlist order.
 */
class ChannelDao(@JvmField val database: DalrimexDatabase) {

    val db: DalrimexDatabase get() = database

    private val stagingInsert = EntityAdapter(database, 1)
    private val deleteBatchStatement = PlaylistSqlStatement(database, 3)

    @JvmField
    val deletePlaylistStatement = PlaylistSqlStatement(database, 2)
    @JvmField
    val clearStagingStatement = PlaylistSqlStatement(database, 7)

    private suspend fun count(sql: String, vararg args: Any?): Int {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 10)) as Int
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun rows(sql: String, vararg args: Any?): List<ChannelRow> {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 2)) as List<ChannelRow>
    }

    private suspend fun row(sql: String, vararg args: Any?): ChannelRow? {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 7)) as ChannelRow?
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun strings(sql: String, vararg args: Any?): List<String> {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 6)) as List<String>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun groups(sql: String, vararg args: Any?): List<GroupCount> {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 1)) as List<GroupCount>
    }

    /** Runs the query once per chunk of at most 500 values, which fill the last IN (...). */
    private suspend fun <T> chunked(values: List<T>, block: suspend (List<T>) -> List<ChannelRow>): List<ChannelRow> {
        val result = ArrayList<ChannelRow>()
        for (chunk in values.chunked(500)) {
            result.addAll(block(chunk))
        }
        return result
    }

    suspend fun countByType(playlistId: String, contentType: String): Int =
        count("SELECT COUNT(*) FROM channels WHERE playlistId = ? AND contentType = ?", playlistId, contentType)

    suspend fun countAll(): Int = count("SELECT COUNT(*) FROM channels")

    suspend fun countEnabled(contentType: String): Int =
        count("SELECT COUNT(*) FROM channels WHERE contentType = ? AND playlistId IN ($ENABLED)", contentType)

    /** Deletes one batch of the playlist's channels (PurgeLoop runs it until none is left); returns how many went. */
    fun purgeStep(playlistId: String): Int = deleteBatchStatement.executeUpdate(playlistId, DELETE_BATCH)

    /** Group titles of a content type with their entry counts; NULL and "" titles come back as separate "" rows. */
    suspend fun listGroups(contentType: String): List<GroupCount> =
        groups(
            "SELECT IFNULL(groupTitle, '') AS name, COUNT(*) AS count FROM channels " +
                "WHERE contentType = ? AND playlistId IN ($ENABLED) GROUP BY groupTitle ORDER BY MIN(rowId)",
            contentType
        )

    /** Group titles of the series with their series counts; series of an M3U list are its episodes' series ids. */
    suspend fun listSeriesGroups(): List<GroupCount> =
        groups(
            "SELECT IFNULL(c.groupTitle, '') AS name, COUNT(*) AS count FROM channels c $JOINED WHERE $SERIES_SHOWN " +
                "GROUP BY c.groupTitle ORDER BY MIN(c.rowId)",
            ContentType.SERIES.name, ContentType.EPISODE.name, ContentType.EPISODE.name, ContentType.SERIES.name
        )

    suspend fun page(contentType: String, limit: Int, offset: Int): List<ChannelRow> =
        rows("$LISTED WHERE c.contentType = ? $ORDER LIMIT ? OFFSET ?", contentType, limit, offset)

    suspend fun pageGroup(contentType: String, group: String, limit: Int, offset: Int): List<ChannelRow> =
        rows("$LISTED WHERE c.contentType = ? AND c.groupTitle = ? $ORDER LIMIT ? OFFSET ?", contentType, group, limit, offset)

    suspend fun pageUngrouped(contentType: String, limit: Int, offset: Int): List<ChannelRow> =
        rows(
            "$LISTED WHERE c.contentType = ? AND IFNULL(c.groupTitle, '') = '' $ORDER LIMIT ? OFFSET ?",
            contentType, limit, offset
        )

    /**
     * Series of a group: null for every group, "" for the untitled one. A series an M3U list only
     * holds as episodes is listed by its first episode, as a series named after the show.
     */
    suspend fun pageSeries(group: String?, limit: Int, offset: Int): List<ChannelRow> =
        rows(
            "$LISTED WHERE $SERIES_SHOWN AND (? IS NULL OR IFNULL(c.groupTitle, '') = ?) $ORDER LIMIT ? OFFSET ?",
            ContentType.SERIES.name, ContentType.EPISODE.name, ContentType.EPISODE.name, ContentType.SERIES.name,
            group, group, limit, offset
        ).map { row ->
            if (row.contentType == ContentType.SERIES.name) row
            else row.copy(contentType = ContentType.SERIES.name, channelId = row.seriesId ?: row.channelId,
                name = row.name.replace(EPISODE_MARK, "").trim().ifEmpty { row.name }, seasonNumber = null, episodeNumber = null)
        }

    suspend fun searchLive(query: String, limit: Int): List<ChannelRow> =
        rows(
            "$LISTED WHERE c.contentType = ? AND c.name LIKE '%' || ? || '%' $ORDER LIMIT ?",
            ContentType.LIVE.name, query, limit
        )

    /** The next rows after a row id for the search index. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchIndexPage(afterRowId: Long, limit: Int): List<ChannelInfo> {
        val query = RoomQuery.acquire(
            2,
            "SELECT rowId, playlistId, position, channelId, name, streamUrl, logoUrl, groupTitle, number, tvgName, " +
                "stableKey FROM channels WHERE rowId > ? ORDER BY rowId LIMIT ?"
        )
        query.bindLong(1, afterRowId)
        query.bindLong(2, limit.toLong())
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 15)) as List<ChannelInfo>
    }

    suspend fun liveTvgIds(): List<String> =
        strings(
            "SELECT DISTINCT tvgId FROM channels WHERE contentType = ? AND IFNULL(tvgId, '') != '' " +
                "AND playlistId IN ($ENABLED)",
            ContentType.LIVE.name
        )

    /** The live channels' guide keys: the tvg id, or the channel id when it has none. */
    suspend fun liveGuideKeys(): List<String> =
        strings(
            "SELECT DISTINCT IFNULL(NULLIF(tvgId, ''), channelId) FROM channels WHERE contentType = ? AND playlistId IN ($ENABLED)",
            ContentType.LIVE.name
        )

    suspend fun tvgIdsForPlaylist(playlistId: String): List<String> =
        strings(
            "SELECT DISTINCT tvgId FROM channels WHERE playlistId = ? AND contentType = ? AND IFNULL(tvgId, '') != ''",
            playlistId, ContentType.LIVE.name
        )

    suspend fun liveByStableKey(stableKey: String): List<ChannelRow> =
        rows("$LISTED WHERE c.contentType = ? AND c.stableKey = ? $ORDER", ContentType.LIVE.name, stableKey)

    /** Stable keys that more than one live channel shares. */
    suspend fun duplicatedStableKeys(): List<String> =
        strings(
            "SELECT stableKey FROM channels WHERE contentType = ? AND stableKey IS NOT NULL " +
                "GROUP BY stableKey HAVING COUNT(*) > 1",
            ContentType.LIVE.name
        )

    /** Distinct stable keys of live channels, a page at a time. */
    suspend fun stableKeysPage(limit: Int, offset: Int): List<String> =
        strings(
            "SELECT DISTINCT stableKey FROM channels WHERE contentType = ? AND stableKey IS NOT NULL " +
                "ORDER BY stableKey LIMIT ? OFFSET ?",
            ContentType.LIVE.name, limit, offset
        )

    suspend fun loadByUrls(urls: List<String>): List<ChannelRow> = chunked(urls) { chunk ->
        rows("$LISTED WHERE c.streamUrl IN (${placeholders(chunk.size)}) $ORDER", *chunk.toTypedArray())
    }

    suspend fun loadByIds(ids: List<String>): List<ChannelRow> = chunked(ids) { chunk ->
        rows("$LISTED WHERE c.channelId IN (${placeholders(chunk.size)}) $ORDER", *chunk.toTypedArray())
    }

    /** Live channels whose guide key (tvg id, or the channel id when it has none) is one of [keys]. */
    suspend fun liveByGuideKeys(keys: List<String>): List<ChannelRow> = chunked(keys) { chunk ->
        val marks = placeholders(chunk.size)
        rows(
            "$LISTED WHERE c.contentType = ? AND IFNULL(NULLIF(c.tvgId, ''), c.channelId) IN ($marks) $ORDER",
            ContentType.LIVE.name, *chunk.toTypedArray()
        )
    }

    /** Rows by row id, in any order. */
    suspend fun getChannelRows(rowIds: List<Long>): List<ChannelRow> = chunked(rowIds) { chunk ->
        rows("SELECT * FROM channels WHERE rowId IN (${placeholders(chunk.size)})", *chunk.toTypedArray())
    }

    suspend fun getRowsByIds(rowIds: List<Long>): List<ChannelRow> = getChannelRows(rowIds)

    /** A page of the live channels of the given playlists, in list order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun infoPage(playlistIds: List<String>, limit: Int, offset: Int): List<ChannelInfo> {
        val query = RoomQuery.acquire(
            playlistIds.size + 3,
            "SELECT c.rowId, c.playlistId, c.position, c.channelId, c.name, c.streamUrl, c.logoUrl, c.groupTitle, c.number, " +
                "c.tvgName, c.stableKey FROM channels c JOIN playlists p ON p.id = c.playlistId WHERE c.contentType = ? " +
                "AND c.playlistId IN (${placeholders(playlistIds.size)}) $ORDER LIMIT ? OFFSET ?"
        )
        query.bindAll(arrayOf<Any?>(ContentType.LIVE.name, *playlistIds.toTypedArray(), limit, offset))
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 15)) as List<ChannelInfo>
    }

    /** The next rows after a row id, in row order. */
    suspend fun rowsAfter(afterRowId: Long, limit: Int): List<ChannelRow> =
        rows("SELECT * FROM channels WHERE rowId > ? ORDER BY rowId LIMIT ?", afterRowId, limit)

    /** Row ids of every channel with this stream URL, in list order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findChannelRowsByUrl(streamUrl: String): List<Long> {
        val query = RoomQuery.acquire(1, "SELECT c.rowId FROM channels c $JOINED WHERE c.streamUrl = ? $ORDER")
        query.bindString(1, streamUrl)
        return querySuspending(database, CancellationSignal(), QueryCallable(this, query, 28)) as List<Long>
    }

    /**
     * Episodes of a series in season and episode order. With the series' own stream URL, only the
     * episodes of the playlists that hold that series.
     */
    suspend fun episodes(seriesId: String, streamUrl: String?): List<ChannelRow> =
        rows(
            "SELECT * FROM channels WHERE contentType = ? AND seriesId = ? AND (? IS NULL OR playlistId IN " +
                "(SELECT playlistId FROM channels WHERE streamUrl = ?)) " +
                "ORDER BY IFNULL(seasonNumber, 0), IFNULL(episodeNumber, 0), position",
            ContentType.EPISODE.name, seriesId, streamUrl, streamUrl
        )

    /** The first listed channel with this stream URL. */
    suspend fun findOne(streamUrl: String): ChannelRow? =
        row("$LISTED WHERE c.streamUrl = ? $ORDER LIMIT 1", streamUrl)

    suspend fun findAllByUrl(streamUrl: String): List<ChannelRow> =
        rows("SELECT * FROM channels WHERE streamUrl = ? ORDER BY rowId", streamUrl)

    /** Rows of a playlist and type that have the channel id or the stable key, or no stable key yet. */
    suspend fun findCandidates(playlistId: String, contentType: String, channelId: String, stableKey: String?): List<ChannelRow> =
        rows(
            "SELECT * FROM channels WHERE playlistId = ? AND contentType = ? " +
                "AND (channelId = ? OR stableKey IS NULL OR stableKey = ?) ORDER BY position",
            playlistId, contentType, channelId, stableKey
        )

    suspend fun liveByNumber(number: Int): ChannelRow? =
        row("$LISTED WHERE c.contentType = ? AND c.number = ? $ORDER LIMIT 1", ContentType.LIVE.name, number)

    /** Appends rows to channels_staging in the given order; their row ids are not stored. */
    suspend fun insertStaging(rows: List<ChannelRow>) {
        executeSuspending(database) { stagingInsert.insertAll(rows) }
    }

    suspend fun clearStaging() {
        executeSuspending(database, ChannelDaoStatement(this, 2))
    }

    internal fun deleteContentTypes(playlistId: String, contentTypes: List<String>) {
        val statement = database.compileStatement(
            "DELETE FROM channels WHERE playlistId = ? AND contentType IN (${placeholders(contentTypes.size)})"
        )
        try {
            statement.bindString(1, playlistId)
            contentTypes.forEachIndexed { i, type -> statement.bindString(i + 2, type) }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    private companion object {
        const val DELETE_BATCH = 5000
        const val ENABLED = "SELECT id FROM playlists WHERE enabled = 1"
        const val JOINED = "JOIN playlists p ON p.id = c.playlistId AND p.enabled = 1"
        const val LISTED = "SELECT c.* FROM channels c $JOINED"
        const val ORDER = "ORDER BY p.`order`, c.playlistId, c.position"
        /** A series row, or the first episode of a series id that has no series row in its playlist. */
        const val SERIES_SHOWN = "(c.contentType = ? OR (c.contentType = ? AND c.seriesId IS NOT NULL AND c.rowId = " +
            "(SELECT MIN(e.rowId) FROM channels e WHERE e.contentType = ? AND e.seriesId = c.seriesId AND e.playlistId = c.playlistId) " +
            "AND NOT EXISTS (SELECT 1 FROM channels s WHERE s.contentType = ? AND s.playlistId = c.playlistId " +
            "AND (s.seriesId = c.seriesId OR s.channelId = c.seriesId))))"
        /** The season and episode marker of an episode's name ("S01E02", "1x02") and what follows it. */
        val EPISODE_MARK = Regex("[\\s\\-:|.]*(?:[Ss]\\d{1,3}\\s*[Ee]\\d{1,4}|\\d{1,2}x\\d{1,3}).*$")
    }
}
