/*
 * Keeps the channel list that the UI pages through: it builds `Channel` values from database rows
 * and caches them by row id in an LRU map. A published `ChannelIndex` and its `RowSource` map list
 * positions to row ids. Every lookup checks the cache first, then queries `channelDao`, and passes
 * the row through `applyOverrides` with the current `ChannelUpdate`. `flushPendingPrograms` drains
 * queued row ids in batches and bumps `changeTracker` so observers re-read. `refreshSource` pages
 * every enabled playlist through a callback and then hands the rebuild to `settings`.
 */
package unnamed

import android.app.Application
import unnamed.ComposerUtils.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import tv.dalrimex.app.data.db.DalrimexDatabase

class ChannelRepository(
    context: Application,
    private val source: CoroutineScope,
    val settings: ChannelSettings,
    val timeSource: SettingsStore
) {

    val channelDao: ChannelDao
    private val playlistDao: PlaylistDao

    private val rowIndex = MutableStateFlow(RowSource.EMPTY)
    /**
     * Starts with empty override data and FROM_PLAYLIST numbering. `setState` replaces the whole
     * instance, and the field is volatile so readers see the latest one without locking.
     */
    @Volatile private var state = ChannelUpdate(emptyMap(), emptyList(), emptyList(), ChannelNumberMode.FROM_PLAYLIST)

    /**
     * Incremented on the main dispatcher after each flushed batch; `count` reads it.
     */
    @JvmField val changeTracker = mutableIntStateOf(0)

    private val reloadLock = ReloadLock()

    /**
     * Every access in this class holds its monitor, and it is also exposed as `programCache`.
     */
    private val cache = LruCacheMap(64, 0.75f, true, 2)
    private var job: Job? = null
    @Volatile private var listener: ChannelIndex? = null

    @Volatile @JvmField var overrides = mapOf<String, PlaylistChannelEntry>()


    /**
     * Maps row id to list position. Insertion order decides which keys are flushed first, and
     * access is guarded by its own monitor.
     */
    private val pendingKeys = LinkedHashMap<Long, Int>()

    var version = 0

    val count: Int get() = changeTracker.intValue

    val currentIndex: RowSource get() = rowIndex.value


    init {
        val db = DalrimexDatabase.getInstance(context)
        channelDao = db.channelDao()
        playlistDao = db.playlistDao()
    }


    // loading pending rows in batches

    private suspend fun flushPendingPrograms() {
        while (true) {
            // The pause lets more keys pile up before each query.
            delay(40)
            val batch: List<Pair<Long, Int>> = synchronized(pendingKeys) {
                // `job` is cleared while the lock is held, so it becomes null exactly when the
                // loop finds the queue empty.
                if (pendingKeys.isEmpty()) { job = null; return }
                // Takes up to 400 keys and removes them. For example, 1000 pending keys are
                // flushed as 400, 400, then 200.
                pendingKeys.entries.take(400)
                    .map { it.toPair() }
                    .also { items -> items.forEach { pendingKeys.remove(it.first) } }
            }

            // The version is read before the query so a later comparison can detect an index
            // published meanwhile.
            val loadGen = currentIndex.version

            val indexMap = batch.toMap()
            // A failing query counts as no rows. The keys were already removed, so that batch is
            // not retried.
            val rows = runCatching { channelDao.getChannelRows(batch.map { it.first }) }.getOrElse { emptyList() }
            // rows loaded against an outdated index are dropped
            if (currentIndex.version != loadGen || rows.isEmpty()) continue

            val st = state
            val programs = rows.map { row ->
                row.rowId to applyOverrides(row, indexMap[row.rowId] ?: 0, st)
            }

            synchronized(cache) {
                programs.forEach { (rowId, program) ->
                    cache[rowId] = program
                }
            }
            // Observers only see the count change after all of the batch's channels are in the
            // cache.
            withContext(Dispatchers.Main) { changeTracker.intValue++ }
        }
    }


    // program retrieval

    suspend fun getProgramAt(index: Int): Channel? {
        val loaded = currentIndex
        // Passing the range check does not guarantee a row, since `idAt` may still yield null.
        if (index !in 0..<loaded.size) return null
        return loadProgram(loaded.idAt(index)?.let { ItemRowData(index, it, null) } ?: return null)
    }

    suspend fun loadProgram(item: ItemRowData): Channel? {
        // A cached channel is returned as built earlier, so a new `item.position` does not change
        // its sequential number.
        getCached(item.id)?.let { return it }
        val rows = runCatching { channelDao.getChannelRows(listOf(item.id)) }.getOrElse { emptyList() }
        val row = rows.firstOrNull() ?: return null
        val program = applyOverrides(row, item.position, state)
        synchronized(cache) { cache[item.id] = program }
        return program
    }


    // paging through the enabled playlists

    suspend fun dispatchActions(action: (ChannelInfo) -> Unit) {
        val channelSource = getEnabledPlaylistIds()
        while (true) {
            // Pages come until one is empty, and the `yield` between pages lets other coroutines
            // run.
            val rows = channelSource.fetch(); if (rows.isEmpty()) break
            rows.forEach(action); yield()
        }
    }


    // internal helpers

    suspend fun findChannelIndex(streamUrl: String): Int {
        val li = currentIndex
        val rowIds = runCatching { channelDao.findChannelRowsByUrl(streamUrl) }.getOrElse { emptyList() }
        // The first matching row id wins. A row at index 3 of a group with offset 20 gives 23.
        for (rowId in rowIds) { for (group in li.groups) { val ci = group.ids.indexOf(rowId); if (ci >= 0) return group.offset + ci } }
        return -1
    }

    suspend fun indexOfStream(streamUrl: String, collapsed: Set<String>): Int {
        val li = currentIndex
        val rowIds = runCatching { channelDao.findChannelRowsByUrl(streamUrl) }.getOrElse { emptyList() }
        // a shown group header takes one position, a collapsed group hides its channels
        for (rowId in rowIds) { var pos = 0; for (group in li.groups) { if (group.ids.isEmpty()) continue; if (li.showsHeaders) { pos++; if (group.key in collapsed) continue }; val ci = group.ids.indexOf(rowId); if (ci >= 0) return pos + ci; pos += group.ids.size } }
        return -1
    }

    fun applyOverrides(row: ChannelRow, position: Int, state: ChannelUpdate): Channel {
        val base = row.toChannel()
        // Applies the playlist entry's logo, keyed by `channelId`; a blank logo is ignored.
        var p = overrides[row.channelId]?.logo?.ifBlank { null }?.let { base.copy(logoUrl = it) } ?: base
        val key = row.tvgId ?: GroupNames.keyOf(p)
        val ov = state.channelOverrides[key]
        // Each non-blank override field replaces its value, while a null or blank one keeps the
        // current value.
        if (ov != null) p = p.copy(
            name = ov.name?.ifBlank { null } ?: p.name,
            groupTitle = ov.groupTitle?.ifBlank { null } ?: p.groupTitle,
            logoUrl = ov.logoUrl?.ifBlank { null } ?: p.logoUrl,
            tvgId = ov.tvgId?.ifBlank { null } ?: p.tvgId,
        )
        if (state.stripPrefixes.isNotEmpty() || state.stripSuffixes.isNotEmpty()) {
            var name = p.name
            // Each prefix is removed at most once, in list order, and the name is trimmed after
            // removal. For example, "UK:" turns "UK: News" into "News".
            for (prefix in state.stripPrefixes) { if (name.startsWith(prefix)) name = name.removePrefix(prefix).trim() }
            for (suffix in state.stripSuffixes) { if (name.endsWith(suffix)) name = name.removeSuffix(suffix).trim() }
            if (name != p.name) p = p.copy(name = name)
        }
        // An explicit override number beats the mode. SEQUENTIAL is 1-based, so position 0 gives
        // 1.
        val num = ov?.number ?: when (state.numberMode) {
            ChannelNumberMode.FROM_PLAYLIST -> p.number
            ChannelNumberMode.SEQUENTIAL -> position + 1
            ChannelNumberMode.OFF -> null
        }
        // Copies only when the number actually differs.
        return if (num != p.number) p.copy(number = num) else p
    }

    fun getCached(id: Long): Channel? = synchronized(cache) { cache[id] }

    suspend fun getEnabledPlaylistIds(): ChannelSource {
        return ChannelSource(this, playlistDao.getEnabledIds())
    }


    // reloading

    suspend fun refreshSource(request: RequestBuilder) {
        val action = request.fourth as (ChannelInfo) -> Unit
        // Every enabled playlist is paged through the callback before the rebuild starts, both on
        // the IO dispatcher.
        withContext(Dispatchers.IO) { dispatchActions(action) }
        val groupKey = request.first as String
        withContext(Dispatchers.IO) { settings.rebuild(this@ChannelRepository, request.second as String, groupKey, request.fifth as String, request.third as Set<String>) }
    }

    // the members ChannelListBuilder, ListingLoader and CategoryLoader use

    val mutex: ReloadLock get() = reloadLock

    @JvmField val programCache: LruCacheMap = cache

    val rowState: ChannelUpdate get() = state

    /** The last built channel index, null before the first build. */
    val index: ChannelIndex? get() = listener

    fun playlistDao(): PlaylistDao = playlistDao

    fun channelPrefsStore(): ChannelSettings = settings

    suspend fun openChannelReader(): ChannelSource = getEnabledPlaylistIds()

    fun openCursor(): RowCursor = RowCursor(channelDao)

    fun setState(update: ChannelUpdate) {
        state = update
    }

    /** Publishes a new channel index and the rows the lists walk. */
    fun setListener(index: ChannelIndex) {
        listener = index
        // Publishing a new `RowSource` changes `currentIndex`, so flush batches loaded against the
        // previous index fail the version check.
        rowIndex.value = RowSource.of(index, false)
    }

    /**
     * The member and this extension both take a row, a position and a state on the JVM, so this
     * one needs a distinct JVM name.
     */
    @JvmName("applyRowOverrides")
    fun ChannelRow.applyOverrides(position: Int, state: ChannelUpdate): Channel = applyOverrides(this, position, state)
}
