package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.dalrimex.app.data.db.DalrimexDatabase

/**
 * Room-backed EPG store for the LIVE guide.
 *
 * Programmes and channel aliases are stored per generation (`gen`). Reads only use the
 * generation recorded in prefs as `active_gen`.
 */
class EpgRepository(context: Application) {

    private val context = context.applicationContext
    val database = DalrimexDatabase.getInstance(context)
    private val epgDao = database.guideDao()

    private val prefs = context.getSharedPreferences("dalrimex_epg_db", Context.MODE_PRIVATE)

    /**
     * Reads 0 until a generation is saved, and again after clearAll.
     */
    val activeGen: Int
        get() = prefs.getInt(KEY_ACTIVE_GEN, 0)

    private val databaseSizeBytes: Long
        get() = try {
            context.getDatabasePath("dalrimex.db").length()
        } catch (_: Throwable) {
            0L
        }

    /** When the active guide was imported (0 before the first import). */
    val fetchedAtMs: Long
        get() = prefs.getLong(KEY_FETCHED_AT, 0L)

    suspend fun hasEpgData(): Boolean = epgDao.count(activeGen) > 0

    /** Whether [id] has programmes in the active generation, directly or through an alias. */
    suspend fun hasGuide(id: String): Boolean {
        val gen = activeGen
        return epgDao.countForKey(gen, id) > 0 || epgDao.aliasesByForm(gen, listOf(id)).isNotEmpty()
    }

    /** Distinct programme channel keys in the active generation. */
    suspend fun getAllChannelIds(): HashSet<String> = HashSet(epgDao.channelIds(activeGen))

    /**
     * Alias map for the given raw provider keys: normalized playlist form → raw programme `key`,
     * from the active generation.
     */
    suspend fun getAliasMap(rawIds: HashSet<String>): HashMap<String, String> {
        val aliases = HashMap<String, String>()
        val ids = rawIds.toList()
        val gen = activeGen
        // Chunked to keep each query under SQLite's bound-parameter limit.
        for (chunk in ids.chunked(QUERY_CHUNK)) {
            epgDao.aliasesByRaw(gen, chunk).forEach { alias ->
                aliases[alias.form] = alias.raw
            }
        }
        return aliases
    }

    /**
     * Loads programmes for the given channel ids (plus their aliases) that have not ended by
     * [nowMs], grouped by channel id.
     */
    suspend fun loadProgrammesByChannel(
        channelIds: Collection<String>,
        nowMs: Long
    ): Map<String, List<EpgProgram>> {
        if (channelIds.isEmpty()) return emptyMap()
        val gen = activeGen

        val byKey = HashMap<String, MutableList<EpgProgram>>(channelIds.size)
        for (chunk in channelIds.toList().chunked(QUERY_CHUNK)) {
            // Resolve aliases for these ids: raw (provider key) → forms (playlist ids).
            val aliasByForm = HashMap<String, MutableList<String>>()
            epgDao.aliasesByForm(gen, chunk)
                .forEach { a -> aliasByForm.getOrPut(a.raw) { ArrayList(2) }.add(a.form) }

            val wanted = chunk.toHashSet()
            // Query keys directly matching a playlist channel id, plus the raw provider keys
            // that alias to one of the given ids.
            val keys = if (aliasByForm.isEmpty()) chunk
            else chunk.union(aliasByForm.keys).toList()

            val rows = epgDao.programmesForKeys(gen, keys, nowMs)
            rows.forEach { row ->
                val program = EpgProgram(
                    row.key,
                    row.title,
                    row.desc,
                    row.category,
                    row.icon,
                    row.startMs,
                    row.stopMs
                )
                // Rows fetched only through an alias are not filed under their raw key, because
                // that key was not requested.
                if (row.key in wanted) {
                    byKey.getOrPut(row.key) { ArrayList() }.add(program)
                }
                // A row is also filed under every playlist id that aliases its key, copied with
                // that id, so one provider row can appear under several channels.
                aliasByForm[row.key]?.forEach { form ->
                    byKey.getOrPut(form) { ArrayList() }.add(
                        EpgProgram(form, program.title, program.description, program.category, program.iconUrl, program.startEpochMs, program.stopEpochMs)
                    )
                }
            }
        }
        return byKey
    }

    /**
     * Sports-looking programmes (by category, title or channel key) overlapping the given time
     * window in the active generation, capped at 12,000 rows.
     */
    suspend fun getSportsProgrammes(windowStartMs: Long, windowEndMs: Long): List<EpgProgramme> =
        epgDao.sportsProgrammes(activeGen, windowStartMs, windowEndMs, 12_000)

    /**
     * Makes generation [gen] the active one and records the sources key and fetch time, then
     * drops the other generations and the rows older than the retention window.
     */
    suspend fun saveEpg(
        sourcesKey: String,
        gen: Int,
        retentionMs: Long,
        capturedAtMs: Long
    ) {
        // The active generation is switched before the deletes, so reads move to the new rows
        // before the older generations are dropped.
        prefs.edit()
            .putInt(KEY_ACTIVE_GEN, gen)
            .putString(KEY_SOURCES, sourcesKey)
            .putLong(KEY_FETCHED_AT, capturedAtMs)
            .apply()

        epgDao.deleteOldGens(gen)
        epgDao.deleteOldAliasGens(gen)
        // A negative retention counts as zero. For example, capturedAtMs 10,000,000 with retention
        // 3,600,000 gives cutoff 6,400,000.
        val cutoff = capturedAtMs - retentionMs.coerceAtLeast(0L)
        epgDao.purgeOld(cutoff)
        // The file size is read on the IO dispatcher.
        withContext(Dispatchers.IO) {
            Log.i("EpgRepository", "EPG database size: $databaseSizeBytes bytes")
        }
    }

    /**
     * Drops the programmes and aliases of every generation but the active one and gives the
     * database file its free pages back; returns the bytes freed.
     */
    suspend fun purgeGeneration(): Long {
        val before = databaseSizeBytes
        val gen = activeGen
        epgDao.deleteOldGens(gen)
        epgDao.deleteOldAliasGens(gen)
        // VACUUM rewrites the whole file and cannot run inside an open transaction.
        withContext(Dispatchers.IO) { database.openHelper.writableDatabase.execSQL("VACUUM") }
        return before - databaseSizeBytes
    }

    /** Drops the programmes and aliases of generation [gen] unless it is the active one. */
    suspend fun purgeInactiveGenerations(gen: Int) {
        // Never deletes the generation that reads currently use.
        if (gen == activeGen) return
        epgDao.deleteProgrammesOfGen(gen)
        epgDao.deleteAliasesOfGen(gen)
    }

    /**
     * The ids among [channelIds] that have programmes in the active generation: directly, or
     * through an alias (a playlist id mapped to a provider key).
     */
    suspend fun coveredIds(channelIds: Collection<String>): Set<String> {
        val gen = activeGen
        val guideIds = getAllChannelIds()
        val covered = HashSet<String>()
        for (chunk in channelIds.toList().chunked(QUERY_CHUNK)) {
            chunk.filterTo(covered) { it in guideIds }
            epgDao.aliasesByForm(gen, chunk).forEach { alias -> covered.add(alias.form) }
        }
        return covered
    }

    /** Wipes every generation and the stored EPG prefs. */
    suspend fun clearAll() {
        epgDao.clearProgrammes()
        epgDao.clearAliases()
        prefs.edit().clear().apply()
        withContext(Dispatchers.IO) {
            Log.i("EpgRepository", "EPG database size: $databaseSizeBytes bytes")
        }
    }

    companion object {
        private const val KEY_ACTIVE_GEN = "active_gen"
        const val KEY_SOURCES = "sources_key"
        const val KEY_FETCHED_AT = "fetched_at"

        // Ids per IN (...) query, keeping each statement under SQLite's bound-parameter limit.
        private const val QUERY_CHUNK = 400
    }
}
