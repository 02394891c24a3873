package unnamed

import android.app.Application
import android.content.Context
import kotlin.Triple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.dalrimex.app.data.db.DalrimexDatabase
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject

/**
 * Holds per-playlist refresh progress in memory, keyed by playlist id; every progress update
 * carries the stamp of the request that produced it.
 */
class CatalogRefresher2(context: Application) {

    val database = DalrimexDatabase.getInstance(context)

    private val refreshDir = File(context.cacheDir, "refresh")

    val api = database.playlistDao()
    val channelDao = database.channelDao()
    private val historyDao = database.historyDao()
    val resumeDao = database.resumeDao()

    private val refreshLock = EpgImporter()
    private val authenticator = StreamApiClient()
    private val legacySource = AppPreferences(context, 3)
    private val prefs = context.getSharedPreferences("dalrimex_catalog_migrations", Context.MODE_PRIVATE)
    private val mutex = Mutex()
    private val queue = Dispatcher(0)
    private val progressMap = ConcurrentHashMap<String, PlaylistProgress>()
    /**
     * Stamps come from one counter shared by all playlists, so a later request always has a larger
     * stamp.
     */
    private val requestCounter = AtomicLong()
    private val requestStamps = ConcurrentHashMap<String, Long>()

    /** Avisado al cambiar el estado o los datos de cuenta de una lista para que la UI vuelva a consultar Room. */
    @Volatile
    var listener: (() -> Unit)? = null

    /** Receives progress updates for playlists. */
    @Volatile
    var progressListener: ((PlaylistProgress) -> Unit)? = null

    /** Playlists for the UI; staging copies are left out. */
    suspend fun loadPlaylists(): List<PlaylistEntity> {
        importLegacyLists()
        // Rows whose id starts with "staging::" never reach the UI.
        return api.loadPlaylists().filter { !it.id.startsWith("staging::") }
    }

    /**
     * Imports the lists stored by older versions once, unless playlists already exist.
     */
    suspend fun importLegacyLists() {
        mutex.withLock {
            // Checked inside the mutex, so two concurrent callers cannot both import the legacy
            // entries.
            if (prefs.getBoolean("local_lists_done", false)) return
            // Existing playlists mark the import done without adding anything, so legacy entries
            // never mix with lists the user already has.
            if (api.loadPlaylists().isNotEmpty()) {
                prefs.edit().putBoolean("local_lists_done", true).commit()
                return
            }
            (legacySource.loadEntries() as List<LocalListEntry>).forEachIndexed { index, entry ->
                api.importPlaylist(
                    PlaylistEntity(
                        "legacy-$index-${entry.url.hashCode()}",
                        if (entry.type == "xtream") "Xtream" else "M3U",
                        entry.type,
                        entry.url,
                        entry.username,
                        entry.password,
                        // the mask gives epgUrl, userAgent, updateHours, updateOnStart, enabled and lastSyncMs their defaults
                        null, null, 0, false, index, false, 0L, 0x1BC0
                    )
                )
            }
            // Set only after every entry is imported, so a throw leaves the flag unset. commit()
            // writes before the lock is released.
            prefs.edit().putBoolean("local_lists_done", true).commit()
        }
    }

    /** Moves a playlist one place up or down and rewrites the order of all playlists. */
    suspend fun movePlaylist(playlistId: String, up: Boolean) {
        val playlists = api.loadPlaylists()
        val index = playlists.indexOfFirst { it.id == playlistId }
        if (index < 0) return
        val target = if (up) index - 1 else index + 1
        if (target < 0 || target >= playlists.size) return
        val reordered = playlists.toMutableList()
        // Remove then insert swaps neighbours. For example, [A, B, C] with C moved up (index 2 to
        // 1) gives [A, C, B].
        reordered.add(target, reordered.removeAt(index))
        // Every playlist is renumbered 0..n-1 in the order loadPlaylists returned, which also
        // closes gaps.
        reordered.forEachIndexed { order, playlist ->
            api.setOrder(playlist.id, order)
        }
    }

    suspend fun countContent(playlistId: String): Triple<Int, Int, Int> {
        val live = channelDao.countByType(playlistId, "LIVE")
        val movies = channelDao.countByType(playlistId, "MOVIE")
        // Episode rows count as series.
        val series = channelDao.countByType(playlistId, "SERIES") +
            channelDao.countByType(playlistId, "EPISODE")
        return Triple(live, movies, series)
    }

    /** [countContent] under the status export's name. */
    suspend fun countsFor(playlistId: String): Triple<Int, Int, Int> = countContent(playlistId)

    /** Remove persisted catalogue rows without deleting list preferences. */
    suspend fun purgePlaylist(playlistId: String) {
        withContext(Dispatchers.IO) { purgeLoop(playlistId) }
    }

    /** The catalogue DAO under the purge loop's name. */
    val repository3: ChannelDao get() = channelDao

    /** Between the purge loop's batches: the deleted rows are checkpointed out of the WAL. */
    suspend fun refreshAll() {
        flushWrites()
    }

    /** The purge loop's pause between batches, so readers get their turn. */
    suspend fun yieldTurn() = kotlinx.coroutines.yield()

    /** Removes the list and its catalogue rows. */
    suspend fun deletePlaylist(playlistId: String) {
        // Forgetting first drops the request stamp, so a refresh still running for this id can no
        // longer publish progress.
        forgetPlaylist(playlistId)
        purgePlaylist(playlistId)
    }

    /** Deletes the list preference and its progress tracking, leaving the catalogue rows. */
    suspend fun forgetPlaylist(playlistId: String) {
        api.delete(playlistId)
        // Without a stamp, publishState ignores every later update for this playlist.
        requestStamps.remove(playlistId)
        progressMap.remove(playlistId)
    }

    /** Stores the playlist status and notifies the listener; write failures are ignored. */
    suspend fun markStatus(playlistId: String, status: String, error: String?) {
        // Write failures are swallowed, so the listener is notified either way.
        runCatching {
            api.updateStatus(playlistId, status, error, System.currentTimeMillis())
        }
        listener?.invoke()
    }

    /**
     * Queries the Xtream account of a playlist and stores it.
     * Returns null when the account is usable, otherwise a short problem code.
     */
    suspend fun checkAccount(playlist: PlaylistEntity): String? {
        // Non-Xtream lists have no account to check and always count as usable.
        if (playlist.type != "xtream") return null
        val credentials = UrlBuilder(playlist.url, playlist.username, playlist.password)
        val raw = try {
            withContext(Dispatchers.IO) { authenticator.authenticationJson(credentials, playlist.userAgent) }
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown rather than turned into a problem code.
            throw cancel
        } catch (t: Throwable) {
            return MiscHelpers.describeError(t)
        }
        // Unparsable or non-object JSON ends up as null and goes to page detection.
        val json = XtreamParser.parseJsonOrNull(raw) as? JsonObject
        val info = json?.get("user_info") as? JsonObject
        if (info == null) {
            // No account data: tell what kind of page came back instead
            return MiscHelpers.detectBlockedPage(raw) ?: "html"
        }
        val authRaw = XtreamParser.getInfoString(info, "auth")
        // "1" and "true" in any case count as authorised. A missing value does not.
        val isAuthorised = authRaw == "1" || (authRaw?.equals("true", ignoreCase = true) ?: false)
        val status = XtreamParser.getInfoString(info, "status")
        val expMs = XtreamParser.getInfoString(info, "exp_date")
            ?.toLongOrNull()?.takeIf { it > 0 }?.times(1000) ?: 0L
        // -1 marks a missing or non-numeric value.
        val maxConn = XtreamParser.getInfoString(info, "max_connections")?.toIntOrNull() ?: -1
        val activeCons = XtreamParser.getInfoString(info, "active_cons")?.toIntOrNull() ?: -1
        val createdAt = XtreamParser.getInfoString(info, "created_at")
            ?.toLongOrNull()?.takeIf { it > 0 }?.times(1000) ?: 0L
        val isTrial = XtreamParser.getInfoString(info, "is_trial") == "1"
        val msg = XtreamParser.getInfoString(info, "message")

        val accountInfo = AccountInfo(
            isAuthorised = isAuthorised,
            status = status,
            expMs = expMs,
            maxConn = maxConn,
            activeCons = activeCons,
            createdAt = createdAt,
            isTrial = isTrial,
            message = msg,
        )
        // Save account data to DB regardless of auth result
        runCatching {
            // Stored before the verdict, so rejected accounts still show their data.
            api.updateAccount(
                playlist.id,
                accountInfo.status,
                accountInfo.expMs,
                accountInfo.maxConn,
                accountInfo.activeCons,
                accountInfo.createdAt,
                accountInfo.isTrial,
                System.currentTimeMillis()
            )
        }
        listener?.invoke()

        // Checks run in order: auth, then status, then expiry. Only the first failing one is
        // reported.
        return when {
            !accountInfo.isAuthorised -> "auth"
            accountInfo.status != null && !accountInfo.status.equals("Active", ignoreCase = true) ->
                "account:${accountInfo.status}"
            // The range starts at 1, so an unknown expiry (0) never counts as expired.
            accountInfo.expMs in 1 until System.currentTimeMillis() -> "expired"
            else -> null
        }
    }

    /** Group names with channel counts; entries without a title are merged into one. */
    suspend fun listGroups(t: String): List<GroupCount> {
        val groups = if (t == "SERIES") channelDao.listSeriesGroups() else channelDao.listGroups(t)
        val untitled = groups.filter { it.name.isEmpty() }
        // With zero or one untitled entry, the list is returned unchanged.
        if (untitled.size <= 1) return groups
        // The merged untitled entry goes first. For example, two untitled rows with 3 and 5 become
        // one with 8.
        return listOf(GroupCount("", untitled.sumOf { it.count })) + groups.filter { it.name.isNotEmpty() }
    }

    /** One page of a content type; `g == null` means all groups, `""` the untitled group. */
    suspend fun pageChannels(t: String, g: String?, l: Int, o: Int): List<Channel> {
        val rows = when {
            // Series pages receive `g` as given, including null and "".
            t == "SERIES" -> channelDao.pageSeries(g, l, o)
            g == null -> channelDao.page(t, l, o)
            g.isEmpty() -> channelDao.pageUngrouped(t, l, o)
            else -> channelDao.pageGroup(t, g, l, o)
        }
        return rows.map { it.toChannel() }
    }

    suspend fun hasChannels(): Boolean = channelDao.countAll() > 0

    suspend fun liveChannelCount(): Int =
        runCatching { channelDao.countEnabled("LIVE") }.getOrElse { 0 }

    suspend fun searchLive(q: String, l: Int): List<Channel> =
        runCatching { channelDao.searchLive(q.trim(), l).map { it.toChannel() } }
            .getOrElse { emptyList() }

    /** Rows for the search index after the given rowId. */
    suspend fun searchIndexPage(limit: Int, afterRowId: Long) =
        runCatching { channelDao.searchIndexPage(afterRowId, limit) }.getOrElse { emptyList() }

    suspend fun liveTvgIds(): Set<String> =
        runCatching { channelDao.liveTvgIds().toSet() }.getOrElse { emptySet() }

    suspend fun tvgIdsForPlaylist(playlistId: String) =
        runCatching { channelDao.tvgIdsForPlaylist(playlistId) }.getOrElse { emptyList() }

    suspend fun rowsByStableKey(stableKey: String) =
        runCatching { channelDao.liveByStableKey(stableKey) }.getOrElse { emptyList() }

    suspend fun duplicatedStableKeys() =
        runCatching { channelDao.duplicatedStableKeys() }.getOrElse { emptyList() }

    suspend fun stableKeysPage(limit: Int, offset: Int) =
        runCatching { channelDao.stableKeysPage(limit, offset) }.getOrElse { emptyList() }

    suspend fun rowsByUrls(urls: List<String>) =
        runCatching { channelDao.loadByUrls(urls) }.getOrElse { emptyList() }

    suspend fun channelsByUrls(urls: List<String>): List<Channel> =
        runCatching { channelDao.loadByUrls(urls).map { it.toChannel() } }.getOrElse { emptyList() }

    suspend fun rowsByIds(ids: List<String>) =
        runCatching { channelDao.loadByIds(ids) }.getOrElse { emptyList() }

    suspend fun channelsByIds(ids: List<String>): List<Channel> =
        runCatching { channelDao.loadByIds(ids).map { it.toChannel() } }.getOrElse { emptyList() }

    suspend fun episodes(seriesId: String, streamUrl: String?): List<Channel> =
        runCatching { channelDao.episodes(seriesId, streamUrl).map { it.toChannel() } }
            .getOrElse { emptyList() }

    suspend fun flushWrites(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The WAL is copied into the main file and truncated to zero bytes.
            database.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(TRUNCATE)").close()
        }
    }

    /** Clears the files left behind by catalogue downloads. */
    suspend fun cleanupDatabase(): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            // A partial delete returns false, which is discarded, so the Result is still a
            // success.
            refreshDir.deleteRecursively()
            Unit
        }
    }

    suspend fun vacuum(): Result<Unit> = withContext(Dispatchers.IO) {
        // VACUUM rewrites the whole file and cannot run inside an open transaction.
        runCatching { database.openHelper.writableDatabase.execSQL("VACUUM") }
    }

    suspend fun awaitResult(cacheSizeKib: Int): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // A negative value sets the cache size in KiB; a positive one counts pages.
            database.openHelper.writableDatabase.query("PRAGMA cache_size = $cacheSizeKib").close()
        }
    }

    /** Runs a refresh of the playlist through the serial queue; a newer request supersedes its progress. */
    suspend fun enqueue(playlist: PlaylistEntity, force: Boolean): RefreshResult {
        val stamp = requestCounter.incrementAndGet()
        // Recorded before QUEUED is published, because publishState only accepts the latest stamp.
        // Re-enqueueing the same playlist silences the older run's progress.
        requestStamps[playlist.id] = stamp
        publishState(this, playlist, stamp, RefreshState.QUEUED)
        return try {
            queue.enqueue { refreshPlaylist(this@CatalogRefresher2, playlist, force, stamp) }
        } catch (e: CancellationException) {
            // Published only if this request is still the latest for the playlist.
            publishState(this, playlist, stamp, RefreshState.CANCELLED)
            throw e
        }
    }

    /** Refreshes the playlist and returns its item count, or null when the refresh failed. */
    suspend fun refreshAndCount(playlist: PlaylistEntity): Int? =
        when (val result = enqueue(playlist, false)) {
            is Failed -> null
            // Ready carries no count, so the rows are counted again.
            Ready -> {
                val (live, movies, series) = countContent(playlist.id)
                live + movies + series
            }
            else -> (result as ReadyWithStats).count
        }

    suspend fun refreshAndCountById(playlistId: String): Int? {
        val playlist = api.loadPlaylist(playlistId) ?: return null
        return refreshAndCount(playlist)
    }

    suspend fun setUserAgent(playlistId: String, userAgent: String?) {
        // A blank or whitespace-only value is stored as null.
        val value = userAgent?.trim()?.takeIf { !it.isBlank() }
        api.updateUserAgent(playlistId, value)
    }

    /** Anything other than "hls" is stored as "ts". */
    suspend fun setStreamFormat(playlistId: String, format: String) {
        val value = if (format != "hls") "ts" else "hls"
        api.updateStreamFormat(playlistId, value)
    }

    suspend fun updatePlaylist(playlistId: String, name: String, url: String, username: String, password: String) {
        // The password is stored untrimmed.
        api.updateDetails(playlistId, name.trim(), url.trim(), username.trim(), password)
    }

    /** The latest resume points that [savedResumePosition] offers (past 15 s, before the last 5 %). */
    suspend fun listResumes(l: Int): List<Channel> =
        resumeDao.listRecent(l).filter { savedResumePosition(it.streamUrl) != null }.mapNotNull { row -> channelDao.findOne(row.streamUrl)?.toChannel() }

    /** Like [listResumes] but keeps position and duration. */
    suspend fun listResumeStats(limit: Int): List<Triple<Channel, Long, Long>> =
        resumeDao.listRecent(limit).filter { savedResumePosition(it.streamUrl) != null }.mapNotNull { row ->
            channelDao.findOne(row.streamUrl)?.toChannel()?.let { Triple(it, row.positionMs, row.durationMs) }
        }

    suspend fun latestResumeUrl(urls: ArrayList<String>): String? {
        // An empty list returns before any query is made.
        if (urls.isEmpty()) return null
        return resumeDao.latestAmong(urls)?.streamUrl
    }

    suspend fun channelByUrl(url: String): Channel? =
        channelDao.findOne(url)?.toChannel()

    /** Looks the URL up as given, then in its alternate Xtream form. */
    suspend fun findChannelByUrl(url: String): Channel? {
        channelByUrl(url)?.let { return it }
        val alternate = XtreamParser.alternateStreamUrl(url) ?: return null
        return channelDao.findOne(alternate)?.toChannel()
    }

    suspend fun channelForUrl(url: String): Channel? =
        channelDao.findOne(url)?.toChannel()

    suspend fun findByNumber(number: Int): Channel? =
        runCatching { channelDao.liveByNumber(number)?.toChannel() }.getOrNull()

    /** Rewrites the playlist order as 0, 1, 2, ... */
    suspend fun migratePlaylistIds() {
        val playlists = api.loadPlaylists()
        // sortedBy is stable, so equal orders keep their load order.
        for ((index, playlist) in playlists.sortedBy { it.order }.withIndex()) {
            api.setOrder(playlist.id, index)
        }
    }

    /** Resume position, only past 15 s and before the last 5 % of the stream. */
    suspend fun savedResumePosition(url: String): Long? {
        val row = resumeDao.findOne(url) ?: return null
        // For a 3_600_000 ms stream, positions from 15_000 up to just below 3_420_000 are
        // returned. Without a duration, only the 15 s minimum applies.
        return row.positionMs.takeIf { it >= 15_000L && (row.durationMs <= 0L || it < row.durationMs * 0.95) }
    }

    /** Watched fraction in 0..1, null without a known duration. */
    suspend fun resumeProgress(url: String): Float? {
        val row = resumeDao.findOne(url) ?: return null
        if (row.durationMs <= 0L) return null
        return (row.positionMs.toFloat() / row.durationMs).coerceIn(0f, 1f)
    }

    /** Stores a resume point; a stream watched to its last 5 % loses its resume point. */
    suspend fun saveResumePosition(url: String, positionMs: Long, durationMs: Long, updatedMs: Long) {
        // This uses the same 95 % threshold as savedResumePosition. A position of 0 or less
        // neither stores nor deletes anything.
        if (durationMs > 0L && positionMs >= durationMs * 0.95) {
            resumeDao.delete(url)
        } else if (positionMs > 0L) {
            resumeDao.upsert(ResumeRow(url, positionMs, durationMs, updatedMs))
        }
    }

    /** Watch history resolved to current catalogue rows; unknown ids fall back to a minimal [Channel]. */
    suspend fun recentHistory(l: Int): List<Channel> =
        historyDao.listRecent(l).map { row ->
            channelDao.findOne(row.id)?.toChannel()
                ?: Channel(row.id, row.name, row.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435416)
        }

    /** Playlist that holds the given channel. */
    suspend fun playlistForChannel(channel: Channel, scopedKey: String): PlaylistEntity? {
        val playlistId = resolveIdentity(channel, playlistIdFor(channel, scopedKey))?.playlistId ?: return null
        return api.loadPlaylist(playlistId)
    }

    /**
     * Identity of a channel in the catalogue, found by its stream URL (or the alternate one).
     * A single row is required; with several, channelId and name must pick exactly one.
     */
    suspend fun resolveIdentity(channel: Channel, playlistId: String?): CatalogChannelIdentity? {
        val direct = channelDao.findAllByUrl(channel.streamUrl)
        val alternateUrl = XtreamParser.alternateStreamUrl(channel.streamUrl)
        val alternate = if (alternateUrl == null) null else channelDao.findAllByUrl(alternateUrl)
        // Rows from the given URL come before those from the alternate URL.
        val rows = direct + (alternate ?: emptyList())
        val sameType = rows.filter {
            it.contentType == channel.contentType.name && (playlistId == null || it.playlistId == playlistId)
        }
        val sameUrl = sameType.filter { it.streamUrl == channel.streamUrl }
        // Exact URL matches win. Alternate-URL rows count only when no exact URL row exists.
        val candidates = if (sameUrl.isNotEmpty()) sameUrl else sameType
        val exact = candidates.filter { it.channelId == channel.id && it.name == channel.name }
        // Several exact matches give null. With no exact match, a single candidate is still
        // accepted.
        val row = exact.singleOrNull() ?: if (exact.isEmpty()) candidates.singleOrNull() else null
        return row?.let {
            CatalogChannelIdentity(
                it.playlistId,
                it.channelId,
                it.stableKey ?: ChannelKeys.stableKey(it.tvgId, it.name),
                it.contentType,
                it.name
            )
        }
    }

    /** Finds the current row for a stored identity, by channelId or else by stable key. */
    suspend fun matchChannel(channel: CatalogChannelIdentity): Channel? {
        val rows = channelDao.findCandidates(channel.playlistId, channel.contentType, channel.channelId, channel.stableKey)
        val scoped = rows.filter { it.playlistId == channel.playlistId && it.contentType == channel.contentType }
        val stableKey = channel.stableKey
        // Generated channel ids only count when the stable key is id based
        val byChannelId = if (CatalogChannelIdentity.CHANNEL_ID_PATTERN.matches(channel.channelId) &&
            (stableKey == null || !stableKey.startsWith("id:"))
        ) {
            emptyList()
        } else {
            scoped.filter { it.channelId == channel.channelId }
        }
        val row = if (byChannelId.isNotEmpty()) {
            // Several rows with the same channelId are narrowed by name and must leave exactly
            // one.
            byChannelId.singleOrNull() ?: byChannelId.filter { it.name == channel.name }.singleOrNull()
        } else if (stableKey == null) {
            null
        } else {
            val byKey = scoped.filter { (it.stableKey ?: ChannelKeys.stableKey(it.tvgId, it.name)) == stableKey }
            // A name match is preferred. Otherwise the key must match exactly one row.
            byKey.filter { it.name == channel.name }.singleOrNull() ?: byKey.singleOrNull()
        }
        return row?.toChannel()
    }

    /** The playlist DAO under the name the refresh pipeline uses. */
    val playlistDao: PlaylistDao get() = api

    /** channels_staging lives in the channel DAO. */
    val stagingDao: ChannelDao get() = channelDao

    /** Moves the staged rows of a finished ingest into channels and stores the catalogue signature. */
    suspend fun commitStaging(playlist: PlaylistEntity, rowCount: Int, contentTypes: List<String>?, signature: String?): Boolean =
        catalogStagingRefresh(playlist, rowCount, contentTypes, signature ?: "")

    /** Stamps an unchanged playlist as synced now; false when the playlist no longer exists. */
    suspend fun markRefreshed(playlist: PlaylistEntity): Boolean {
        if (api.getById(playlist.id) == null) return false
        executeSuspending(api.db, TimestampStatement(api, System.currentTimeMillis(), playlist.id))
        return true
    }

    suspend fun checkpoint() {
        flushWrites()
    }

    /** The M3U reader and downloader of catalogue refreshes. */
    val m3uSource = M3uSource(authenticator, refreshLock)

    /** The Xtream section reader of catalogue refreshes; keeps the section hashes of its last read. */
    val xtreamClient = XtreamClient(authenticator)

    /** Where refreshes keep their downloads. */
    val cacheDir: File get() = refreshDir

    /** The account check under the refresh job's name. */
    suspend fun checkXtreamAccount(playlist: PlaylistEntity): String? = checkAccount(playlist)

    /** Stages one batch of parsed entries (stable keys filled in); returns how many were staged. */
    suspend fun insertStaging(batch: CatalogBatch, counts: CatalogCounts): Int {
        val playlistId = currentPlaylistId.get() ?: error("no playlist is being imported")
        val rows = ArrayList<ChannelRow>(batch.size)
        for (channel in batch) {
            val position = stagedPositions.getAndIncrement()
            rows.add(ChannelRow(0L, playlistId, position, channel.id, channel.name, channel.streamUrl, channel.logoUrl,
                channel.groupTitle, channel.tvgId, channel.tvgName, channel.number, channel.catchupDays, channel.catchupMode,
                channel.catchupSource, channel.contentType.name, channel.posterUrl, channel.plot, channel.rating, channel.year,
                channel.genre, channel.durationSecs, channel.seriesId, channel.seasonNumber, channel.episodeNumber,
                ChannelKeys.stableKey(channel.tvgId, channel.name)))
            counts.add(channel.contentType)
        }
        channelDao.insertStaging(rows)
        return rows.size
    }

    private val currentPlaylistId = java.util.concurrent.atomic.AtomicReference<String?>()
    private val stagedPositions = java.util.concurrent.atomic.AtomicInteger()

    /** Publishes a refresh phase and, for the staging of [playlist], starts its row numbering. */
    fun updateProgress(playlist: PlaylistEntity, stamp: Long, status: RefreshStatus, counts: ProgressCounts? = null, total: Int? = null) {
        if (status == RefreshState.PROCESSING) {
            currentPlaylistId.set(playlist.id)
            stagedPositions.set(0)
        }
        publishState(this, playlist, stamp, status, counts, total)
    }

    /** Publishes the running counts at most every 500 ms; returns the time of the last publication. */
    fun reportProgress(playlist: PlaylistEntity, stamp: Long, counts: CatalogCounts, rows: Int, lastAt: Long): Long {
        val now = System.currentTimeMillis()
        if (now - lastAt < 500L) return lastAt
        publishState(this, playlist, stamp, RefreshState.PROCESSING, RefreshCounts(counts.live, counts.movies, counts.series), rows)
        return now
    }

    /** Heap use, for the refresh log. */
    fun memorySummary(): String {
        val runtime = Runtime.getRuntime()
        val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
        return "memoria=${usedMb}/${runtime.maxMemory() / (1024 * 1024)} MB, " + describeStats(this)
    }

    /** Playlist id of the catalogue identity a channel was stored under (the JSON of [CatalogChannelIdentity]). */
    private fun playlistIdFor(channel: Channel, scopedKey: String): String? =
        runCatching { org.json.JSONObject(scopedKey).optString("playlist").takeIf { it.isNotEmpty() } }.getOrNull()

    /** Spellings of the members above used by the compiled-form continuations. */
    /** The next [limit] catalogue rows after the row id [afterRowId], in row order (the search index's pages). */
    suspend fun channelsAfter(limit: Int, afterRowId: Long): List<ChannelRow> = channelDao.rowsAfter(afterRowId, limit)

    /** The episodes of the series [seriesId] in the lists that hold the series' entry [streamUrl] (every list for ""). */
    suspend fun episodesOf(streamUrl: String, seriesId: String): List<Channel> {
        val stored = channelDao.episodes(seriesId, streamUrl.ifEmpty { null }).map { it.toChannel() }
        if (stored.isNotEmpty() || !streamUrl.startsWith("xtseries://")) return stored
        // An Xtream series: its episodes come from its list's get_series_info.
        val row = channelDao.findOne(streamUrl) ?: return stored
        val playlist = playlistDao.getById(row.playlistId) ?: return stored
        val account = UrlBuilder(playlist.url, playlist.username, playlist.password)
        return withContext(Dispatchers.IO) { xtreamEpisodes(row.toChannel(), account, HttpSupport.userAgent) }
    }

    suspend fun countItems(playlist: PlaylistEntity): Int? = refreshAndCount(playlist)

    suspend fun findChannelById(id: String): Channel? = channelsByIds(listOf(id)).firstOrNull()

    /** Catalogue rows by row id (one batch of a chunked load). */
    suspend fun loadBatch(rowIds: List<Long>): List<ChannelRow> = channelDao.getChannelRows(rowIds)

    suspend fun findLiveByStableKey(stableKey: String) = rowsByStableKey(stableKey)

    suspend fun listNonStaging(): List<PlaylistEntity> = loadPlaylists()

    suspend fun getPlaylists(): List<PlaylistEntity> = loadPlaylists()

    /** Refreshes a stored list's content (M3uImportCoroutine): its item count, null when it failed. */
    suspend fun importPlaylist(playlist: PlaylistEntity): Int? = refreshAndCount(playlist)

    /** The guide ids of the list's live channels, which its guide is loaded for. */
    suspend fun getChannels(playlistId: String): List<String> = tvgIdsForPlaylist(playlistId)

    suspend fun listAll(): List<PlaylistEntity> = loadPlaylists()

    /** The playlists, under the name the periodic refresh (PeriodicEpgRefresher) reads them by. */
    suspend fun getSources(): List<PlaylistEntity> = loadPlaylists()

    fun needsRefresh(playlist: PlaylistEntity): Boolean = isStale(playlist)

    suspend fun refresh(playlist: PlaylistEntity, force: Boolean): RefreshResult = enqueue(playlist, force)

    /** An unforced refresh of the playlist (RetryContinuation's spelling). */
    suspend fun refresh(playlist: PlaylistEntity): RefreshResult = refresh(playlist, false)

    companion object {
        fun readPragma(db: SqliteDatabase, pragma: String): Long =
            db.query("PRAGMA $pragma").use { c -> if (c.moveToFirst()) c.getLong(0) else -1L }

        /** A playlist is stale when never synced or older than its update interval (at least one hour). */
        fun isStale(playlist: PlaylistEntity): Boolean {
            if (playlist.lastSyncMs == 0L) return true
            // Values below 1 become 1. For example, 0 gives 3_600_000 ms and 6 gives 21_600_000
            // ms.
            val hours = if (playlist.updateHours < 1) 1 else playlist.updateHours
            val limitMs = hours * 3_600_000L
            return (System.currentTimeMillis() - playlist.lastSyncMs) > limitMs
        }

        /**
         * Refresh a single playlist with progress reporting.
         *
         * Progress phases:
         * - QUEUED (set by [enqueue])
         * - CONNECTING → fetching + import
         * - INDEXING or READY → after import, with counts
         * - ERROR → failure with message
         * - CANCELLED → cancelled, or the playlist was deleted
         */
        suspend fun refreshPlaylist(
            refresher: CatalogRefresher2,
            playlist: PlaylistEntity,
            force: Boolean,
            stamp: Long
        ): RefreshResult {
            val loadStartNs = System.nanoTime()
            refresher.markStatus(playlist.id, "loading", null)
            publishState(refresher, playlist, stamp, RefreshState.CONNECTING)
            // During the import the cache is 65536 KiB, which is 64 MiB.
            refresher.awaitResult(-65536)

            val rawResult = try {
                withContext(Dispatchers.IO) {
                    CatalogRefresher(playlist, refresher, force, stamp).refresh()
                }
            } catch (sync: CancellationException) {
                publishState(refresher, playlist, stamp, RefreshState.CANCELLED)
                withContext(NonCancellable) { refresher.markStatus(playlist.id, "idle", null) }
                throw sync
            } catch (t: Throwable) {
                Failed(MiscHelpers.describeError(t))
            } finally {
                // Being in finally, the cache is restored and the WAL flushed after success,
                // failure and cancellation alike.
                withContext(NonCancellable) {
                    refresher.awaitResult(-16000)
                    // The flush result is ignored.
                    refresher.flushWrites()
                }
            }

            // nanoTime is unaffected by wall-clock changes.
            val elapsedMs = (System.nanoTime() - loadStartNs) / 1_000_000

            android.util.Log.i(
                "CatalogRefresh",
                "lista=${playlist.name} tipo=${playlist.type} → $rawResult en ${elapsedMs} ms"
            )

            when (rawResult) {
                is Failed -> {
                    // A "deleted" failure is reported as CANCELLED, and no error status is stored.
                    val errorState = if (rawResult.reason == "deleted") RefreshState.CANCELLED else RefreshState.ERROR
                    publishState(refresher, playlist, stamp, errorState, reason = rawResult.reason)
                    if (rawResult.reason != "deleted") {
                        refresher.markStatus(playlist.id, "error", rawResult.reason)
                    }
                }
                else -> {
                    val (live, movies, series) = refresher.countContent(playlist.id)
                    val content = RefreshCounts(live, movies, series)

                    // Plain Ready ends the run; ReadyWithStats is shown as INDEXING.
                    val indexingState = if (rawResult == Ready) RefreshState.READY else RefreshState.INDEXING
                    publishState(refresher, playlist, stamp, indexingState, counts = content, total = live + movies + series)

                    refresher.markStatus(playlist.id, "ok", null)
                }
            }

            return rawResult
        }

        /** Page and free-list figures of the database file. */
        fun describeStats(refresher: CatalogRefresher2): String = runCatching {
            val db = refresher.database.openHelper.readableDatabase
            val pageCount = readPragma(db, "page_count")
            val freelist = readPragma(db, "freelist_count")
            // Page size is taken as 4 KiB. For example, 2560 pages give 10 MB.
            val pageSize = 4L
            "páginas=$pageCount libres=$freelist (${(pageCount - freelist) * pageSize / 1024} MB útiles, ${pageSize * freelist / 1024} MB libres)"
        }.getOrDefault("?")

        /** Publishes progress only for the latest request of the playlist. */
        private fun publishState(
            up: CatalogRefresher2,
            item: PlaylistEntity,
            stamp: Long,
            state: RefreshState,
            counts: RefreshCounts? = null,
            total: Int? = null,
            reason: String? = null,
        ) {
            val latest = up.requestStamps[item.id]
            // Updates from superseded or forgotten requests are dropped.
            if (latest == null || latest != stamp) return
            val now = System.currentTimeMillis()
            // A new queue entry starts from scratch
            val old = if (state == RefreshState.QUEUED) null else up.progressMap[item.id]
            val progress = PlaylistProgress(
                playlistId = item.id,
                playlistName = item.name,
                state = state,
                counts = counts ?: old?.counts ?: RefreshCounts(0, 0, 0),
                total = total ?: old?.total ?: 0,
                startMs = old?.startMs ?: now,
                updatedMs = now,
                reason = reason,
                stamp = stamp
            )
            up.progressMap[item.id] = progress
            up.progressListener?.invoke(progress)
        }
    }
}
