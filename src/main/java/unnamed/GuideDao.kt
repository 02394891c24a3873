/*
 * Reads and writes the guide tables through one database. Every read goes through read, which
 * binds positional arguments to a query, runs it through querySuspending and maps each cursor row.
 * Programme rows are mapped by column name and alias rows by position. Writes go through
 * executeSuspending on statements built once per DAO. Every read and most deletes take a
 * generation number, so rows of a new gen can be inserted while reads keep asking for another.
 * deleteOldGens and deleteOldAliasGens then remove every gen but the one given.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import tv.dalrimex.app.data.db.DalrimexDatabase
import java.util.concurrent.Callable

/**
 * The EPG: programmes (epg_programmes) and channel-name aliases (epg_alias), each row tagged with
 * the generation (gen) of the import that wrote it.
 */
class GuideDao(@JvmField val database: DalrimexDatabase) {

    /**
     * Each statement is built once with the DAO and reused by every call of the method that runs
     * it.
     */
    private val programmeInsert = EntityAdapter(database, 2)
    private val aliasInsert = EntityAdapter(database, 3)
    private val deleteOtherGensStatement = PlaylistSqlStatement(database, 9)
    private val deleteGenStatement = PlaylistSqlStatement(database, 10)
    private val purgeStatement = PlaylistSqlStatement(database, 11)
    private val clearProgrammesStatement = PlaylistSqlStatement(database, 12)
    private val deleteOtherAliasGensStatement = PlaylistSqlStatement(database, 13)
    private val deleteAliasGenStatement = PlaylistSqlStatement(database, 14)
    private val clearAliasesStatement = PlaylistSqlStatement(database, 15)

    /**
     * Binds args in order to a query sized to their count, then copies every row through map into
     * a list presized to the cursor's count. The finally block closes the cursor and releases the
     * query even when map throws, for example on a missing column.
     */
    private suspend fun <T> read(sql: String, args: List<Any?>, map: (Cursor) -> T): List<T> {
        val query = RoomQuery.acquire(args.size, sql)
        query.bindAll(args.toTypedArray())
        return querySuspending(database, CancellationSignal(), Callable {
            val cursor = DbQueries.performQuery(database, query)
            try {
                val result = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) result.add(map(cursor))
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Looks columns up by name because the queries use SELECT *. desc, category and icon are
     * null-checked first; the other columns are read directly.
     */
    private suspend fun programmes(sql: String, args: List<Any?>): List<EpgProgramme> = read(sql, args) { c ->
        EpgProgramme(
            c.getLong(UiHelpers.getColumnIndexOrThrow(c, "rowId")),
            c.getString(UiHelpers.getColumnIndexOrThrow(c, "key")),
            c.getInt(UiHelpers.getColumnIndexOrThrow(c, "gen")),
            c.getLong(UiHelpers.getColumnIndexOrThrow(c, "startMs")),
            c.getLong(UiHelpers.getColumnIndexOrThrow(c, "stopMs")),
            c.getString(UiHelpers.getColumnIndexOrThrow(c, "title")),
            c.getStringOrNull(UiHelpers.getColumnIndexOrThrow(c, "desc")),
            c.getStringOrNull(UiHelpers.getColumnIndexOrThrow(c, "category")),
            c.getStringOrNull(UiHelpers.getColumnIndexOrThrow(c, "icon")),
        )
    }

    /**
     * Reads by position, so it depends on the select list being form, gen, raw in that order, as
     * in both alias queries below.
     */
    private suspend fun aliases(sql: String, args: List<Any?>): List<ChannelAlias> = read(sql, args) { c ->
        ChannelAlias(c.getString(0), c.getInt(1), c.getString(2))
    }

    private fun Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    /** Number of programmes in the generation. */
    suspend fun count(gen: Int): Int =
        read("SELECT COUNT(*) FROM epg_programmes WHERE gen = ?", listOf(gen)) { it.getInt(0) }.firstOrNull() ?: 0

    /** Number of programmes of the generation under [key]. */
    suspend fun countForKey(gen: Int, key: String): Int =
        read("SELECT COUNT(*) FROM epg_programmes WHERE gen = ? AND `key` = ?", listOf(gen, key)) { it.getInt(0) }.firstOrNull() ?: 0

    /** Distinct programme keys of the generation. */
    suspend fun channelIds(gen: Int): List<String> =
        read("SELECT DISTINCT `key` FROM epg_programmes WHERE gen = ?", listOf(gen)) { it.getString(0) }

    /** Aliases of the generation whose programme key is one of raws. */
    suspend fun aliasesByRaw(gen: Int, raws: List<String>): List<ChannelAlias> {
        // Empty input returns an empty list without a query. Otherwise the arguments are gen
        // followed by the raws, one per placeholder.
        if (raws.isEmpty()) return emptyList()
        return aliases("SELECT form, gen, raw FROM epg_alias WHERE gen = ? AND raw IN (${placeholders(raws.size)})", listOf<Any?>(gen) + raws)
    }

    /** Aliases of the generation whose name is one of forms. */
    suspend fun aliasesByForm(gen: Int, forms: List<String>): List<ChannelAlias> {
        if (forms.isEmpty()) return emptyList()
        return aliases("SELECT form, gen, raw FROM epg_alias WHERE gen = ? AND form IN (${placeholders(forms.size)})", listOf<Any?>(gen) + forms)
    }

    /** Programmes of the generation under these keys that have not ended at nowMs, by key and start. */
    suspend fun programmesForKeys(gen: Int, keys: List<String>, nowMs: Long): List<EpgProgramme> {
        // Arguments follow placeholder order: gen, then each key, then nowMs for stopMs > ?.
        if (keys.isEmpty()) return emptyList()
        return programmes(
            "SELECT * FROM epg_programmes WHERE gen = ? AND `key` IN (${placeholders(keys.size)}) AND stopMs > ? " +
                "ORDER BY `key`, startMs",
            listOf<Any?>(gen) + keys + nowMs
        )
    }

    /**
     * Programmes of the generation overlapping [startMs, endMs) whose category, title or key names
     * a sport, by start time, at most limit rows.
     */
    suspend fun sportsProgrammes(gen: Int, startMs: Long, endMs: Long, limit: Int): List<EpgProgramme> {
        // Each sport word adds a category test and a title test to textMatch, and a key test to
        // keyMatch. The arguments below are added in exactly that order. With the 25 words the
        // query binds 79 values: gen, endMs, startMs, 50 text patterns, 25 key patterns and limit.
        // A programme from 10 to 12 overlaps the window [11, 13) because 10 < 13 and 12 > 11.
        val textMatch = SPORT_WORDS.joinToString(" OR ") { "LOWER(IFNULL(category, '')) LIKE ? OR LOWER(title) LIKE ?" }
        val keyMatch = SPORT_WORDS.joinToString(" OR ") { "LOWER(`key`) LIKE ?" }
        val args = ArrayList<Any?>()
        args.add(gen)
        args.add(endMs)
        args.add(startMs)
        SPORT_WORDS.forEach { args.add("%$it%"); args.add("%$it%") }
        SPORT_WORDS.forEach { args.add("%$it%") }
        args.add(limit)
        return programmes(
            "SELECT * FROM epg_programmes WHERE gen = ? AND startMs < ? AND stopMs > ? AND ($textMatch OR $keyMatch) " +
                "ORDER BY startMs LIMIT ?",
            args
        )
    }

    suspend fun insertProgrammes(programmes: List<EpgProgramme>) {
        executeSuspending(database) { programmeInsert.insertAll(programmes) }
    }

    suspend fun insertAliases(aliases: List<ChannelAlias>) {
        executeSuspending(database) { aliasInsert.insertAll(aliases) }
    }

    /** Deletes the programmes of every generation but gen. */
    suspend fun deleteOldGens(gen: Int) {
        executeSuspending(database) { deleteOtherGensStatement.executeUpdate(gen) }
    }

    suspend fun deleteOldAliasGens(gen: Int) {
        executeSuspending(database) { deleteOtherAliasGensStatement.executeUpdate(gen) }
    }

    /** Deletes the programmes that ended before cutoffMs. */
    suspend fun purgeOld(cutoffMs: Long) {
        executeSuspending(database) { purgeStatement.executeUpdate(cutoffMs) }
    }

    suspend fun deleteProgrammesOfGen(gen: Int) {
        executeSuspending(database) { deleteGenStatement.executeUpdate(gen) }
    }

    suspend fun deleteAliasesOfGen(gen: Int) {
        executeSuspending(database) { deleteAliasGenStatement.executeUpdate(gen) }
    }

    suspend fun clearProgrammes() {
        executeSuspending(database) { clearProgrammesStatement.executeUpdate() }
    }

    suspend fun clearAliases() {
        executeSuspending(database) { clearAliasesStatement.executeUpdate() }
    }

    /**
     * Words are matched as substrings after LOWER, so a word such as nba also matches any longer
     * text that contains it.
     */
    private companion object {
        val SPORT_WORDS = listOf(
            "sport", "deporte", "fútbol", "futbol", "football", "soccer", "liga", "champions", "baloncesto",
            "basket", "nba", "tenis", "tennis", "f1", "fórmula 1", "formula 1", "motogp", "golf", "rugby",
            "ciclismo", "boxeo", "ufc", "dazn", "espn", "eurosport"
        )
    }
}
