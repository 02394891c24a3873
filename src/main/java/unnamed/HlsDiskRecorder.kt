/*
 * Records an HLS stream into a rolling window of .ts files under cacheDir/dvr. recordPlaylist
 * polls the playlist and follows the first variant of a master playlist. It downloads segments it
 * has not seen, trims the oldest by total duration and an optional byte limit, then rewrites
 * index.m3u8 and publishes RecordingStats. The segments deque is guarded by its own monitor,
 * shared by the download loop and clearAll, which cancels the job and deletes the folder.
 */
package unnamed

import android.app.Application
import android.util.Log
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Локальный кольцевой DVR для HLS-потока без ffmpeg.
 *
 * Читаю HLS-плейлист, скачиваю сегменты, которых ещё не было, в кэш и веду свой локальный
 * плейлист index.m3u8. Кольцо хранит последние maxDurationMs миллисекунд записи; maxBytes —
 * дополнительный потолок по размеру (0 = лимита по размеру нет).
 */
internal class HlsDiskRecorder(context: Application, private val userAgentProvider: ActionCallback) {

    /**
     * SupervisorJob stops one failing child from cancelling the scope; work runs on the IO
     * dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .let(HttpSupport::createClient)

    var recordingJob: Job? = null

    private data class Segment(val file: File, val durationMs: Long, val startedAt: Long)

    private val _stats = MutableStateFlow(RecordingStats())
    val statsFlow: StateFlow<RecordingStats> = _stats

    private val segmentDir: File = File(context.applicationContext.cacheDir, "dvr")
    private val segments = ArrayDeque<Segment>()

    /**
     * Sequence number written for the first kept segment; raised by one per eviction.
     */
    private var mediaSequence = 0L
    /**
     * Gives each saved file a unique zero-padded name; clearAll does not reset it.
     */
    private var segmentCounter = 0L
    /**
     * Largest segment duration seen, starting at 6 s; it only grows and is the fallback for
     * segments without a usable EXTINF.
     */
    private var targetDurationMs = 6_000L

    suspend fun recordPlaylist(startUrl: String, maxDurationMs: Long, maxBytes: Long) {
        var playlistUrl = startUrl
        // Keys handled during this call, so later polls skip segments already taken.
        val processed = LinkedHashSet<String>()
        var consecutiveFailures = 0
        var resolvedVariant = false
        // Captured once so the locked blocks below can check cancellation.
        val ctx = coroutineContext
        // clearAll deletes the folder, so each recording makes it again.
        segmentDir.mkdirs()

        while (coroutineContext.isActive) {
            val fetched = fetchText(playlistUrl)
            val playlist = fetched?.value
            // Относительные ссылки разрешаю от адреса, с которого реально пришёл ответ
            val baseUrl = fetched?.url ?: playlistUrl
            if (playlist == null) {
                // Returns on the 26th failed fetch in a row, after 25 waits of 2 s.
                if (++consecutiveFailures > 25) return
                delay(2_000)
                continue
            }
            consecutiveFailures = 0

            // The first URI line of a master playlist becomes the new URL, which is fetched at
            // once without a delay.
            if (!resolvedVariant && playlist.contains("#EXT-X-STREAM-INF")) {
                val variant = playlist.lines().firstOrNull { it.isNotBlank() && !it.startsWith("#") }
                if (variant != null) {
                    playlistUrl = resolveUrl(baseUrl, variant)
                    resolvedVariant = true
                    continue
                }
            }

            val isVod = playlist.contains("#EXT-X-ENDLIST")
            // Duration waiting for the next URI line; it is reset to the fallback after each URI,
            // so a URI without its own EXTINF gets targetDurationMs.
            var lastSegmentMs = targetDurationMs

            val seqMatcher = Pattern.compile("#EXT-X-MEDIA-SEQUENCE:(\\d+)").matcher(playlist)
            val firstSeq = if (seqMatcher.find())
                seqMatcher.group(1)?.toLongOrNull() else null
            var lineIdx = 0L
            var appended = false

            for (rawLine in playlist.lines()) {
                val line = rawLine.trim()
                if (line.startsWith("#EXTINF:")) {
                    val dur = line.removePrefix("#EXTINF:").substringBefore(',').trim().toDoubleOrNull()
                    if (dur != null && dur > 0) lastSegmentMs = (dur * 1000.0).toLong()
                    continue
                }
                if (line.isBlank() || line.startsWith("#")) continue

                val segUrl = resolveUrl(baseUrl, line)
                // With MEDIA-SEQUENCE 100, the third URI line gets key seq:102, so keys follow the
                // sequence rather than the URL; without the tag, the resolved URL is the key.
                val key = if (firstSeq != null) "seq:${firstSeq + lineIdx}" else segUrl
                lineIdx++
                if (!processed.add(key)) {
                    lastSegmentMs = targetDurationMs
                    continue
                }
                // The key is already stored, so a segment whose download fails is not tried again
                // on later polls.
                val data = fetchBytes(segUrl)
                if (data == null) {
                    lastSegmentMs = targetDurationMs
                    continue
                }

                val segFile = File(segmentDir, "seg_${segmentCounter.toString().padStart(6, '0')}.ts")
                if (runCatching { segFile.writeBytes(data) }.isFailure) {
                    lastSegmentMs = targetDurationMs
                    continue
                }
                // Short durations are raised, e.g. EXTINF:0.2 is stored as 500 ms.
                val durationMs = lastSegmentMs.coerceAtLeast(500L)
                synchronized(segments) {
                    // If cancelled meanwhile, the call returns before the file joins the deque.
                    if (!ctx.isActive) return
                    segments.addLast(
                        Segment(segFile, durationMs, System.currentTimeMillis())
                    )
                    if (durationMs > targetDurationMs) targetDurationMs = durationMs
                    segmentCounter++
                    lastSegmentMs = targetDurationMs
                    appended = true

                    // At least one segment is always kept. With maxDurationMs 60000 and 6 s
                    // segments, an 11th segment (66000 ms) evicts one, leaving ten (60000 ms, not
                    // over the limit).
                    while (segments.size > 1 && segments.sumOf { it.durationMs } > maxDurationMs) evictOldest()
                    if (maxBytes > 0) {
                        // File lengths are read from disk on every check; a maxBytes of zero or
                        // below skips this limit.
                        while (segments.size > 1 && segments.sumOf { it.file.length() } > maxBytes) evictOldest()
                    }
                }
            }

            if (appended) synchronized(segments) {
                if (!ctx.isActive) return
                writeIndex(targetDurationMs)
                val recordedDuration = segments.sumOf { it.durationMs }
                val recordedBytes = segments.sumOf { it.file.length() }
                _stats.value = RecordingStats(recordedDuration, maxDurationMs, recordedBytes, segments.firstOrNull()?.startedAt ?: 0L,
                    segments.lastOrNull()?.startedAt ?: 0L, true, segments.size >= 3)
                Log.i("DiskDVR", "segments=${segments.size} recordedMs=${segments.sumOf { it.durationMs }}")
            }

            // A playlist with ENDLIST ends the call after one pass.
            if (isVod) return
            // After one media-playlist pass, variant lookup is off for later polls.
            resolvedVariant = true
            // Polls at half the target duration, limited to 1 to 4 s: a 6 s target polls every 3
            // s, a 10 s target every 4 s.
            val refresh = (targetDurationMs / 2).coerceIn(1_000L, 4_000L)
            delay(refresh)
        }
    }

    /**
     * Called only while segments is locked; a failed delete is ignored.
     */
    private fun evictOldest() {
        val oldest = segments.removeFirst()
        runCatching { oldest.file.delete() }
        mediaSequence++
    }

    private fun writeIndex(targetDurationMs: Long) {
        // Rounds up to whole seconds with a minimum of 1: 6001 ms gives 7.
        val targetSec = ((targetDurationMs + 999) / 1000).coerceAtLeast(1)
        val sb = StringBuilder(256 + segments.size * 48)
        sb.append("#EXTM3U\n#EXT-X-VERSION:3\n")
        sb.append("#EXT-X-TARGETDURATION:").append(targetSec).append('\n')
        sb.append("#EXT-X-MEDIA-SEQUENCE:").append(mediaSequence).append('\n')
        for (s in segments) {
            // Locale.US keeps a dot as the decimal separator, so 6000 ms is written as 6.000.
            sb.append("#EXTINF:").append(String.format(Locale.US, "%.3f", s.durationMs / 1000.0)).append(",\n")
            // Bare file names resolve next to index.m3u8 in the same folder.
            sb.append(s.file.name).append('\n')
        }
        runCatching { File(segmentDir, "index.m3u8").writeText(sb.toString()) }
    }

    fun clearAll() {
        // After cancel, the isActive checks inside the lock keep the loop from adding segments
        // once the deque is cleared.
        recordingJob?.cancel()
        recordingJob = null
        synchronized(segments) {
            segments.clear()
            _stats.value = RecordingStats()
            runCatching { segmentDir.deleteRecursively() }
        }
    }

    /**
     * Any exception, non-2xx status or missing body gives null, which recordPlaylist counts as a
     * failure.
     */
    private fun fetchText(url: String): FetchedText? = runCatching {
        val req = Request.Builder().url(url).header("User-Agent", userAgentProvider.invoke() as String).build()
        httpClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) return@runCatching null
            val body = resp.body ?: return@runCatching null
            // resp.request.url is the request after any redirects OkHttp followed.
            FetchedText(String(body.bytes(), Charsets.UTF_8), resp.request.url.toString())
        }
    }.getOrNull()

    /**
     * Uses the same null-on-failure rule as fetchText, but returns the raw bytes.
     */
    private fun fetchBytes(url: String): ByteArray? = runCatching {
        val req = Request.Builder().url(url).header("User-Agent", userAgentProvider.invoke() as String).build()
        httpClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) null else resp.body?.bytes()
        }
    }.getOrNull()

    companion object {
        fun resolveUrl(base: String, target: String): String = when {
            target.startsWith("http://") || target.startsWith("https://") -> target
            target.startsWith("//") -> "${base.substringBefore("://")}:$target"
            target.startsWith("/") -> {
                val schemeEnd = base.indexOf("://")
                val cut = if (schemeEnd < 0) base else {
                    val pathStart = base.indexOf('/', schemeEnd + 3)
                    if (pathStart < 0) base else base.substring(0, pathStart)
                }
                "$cut$target"
            }
            else -> "${base.substringBefore('?').substringBeforeLast('/')}/$target"
        }

        // The query is ignored and case does not matter, so x.M3U8?token=1 counts.
        fun isPlaylistUrl(streamUrl: String): Boolean =
            streamUrl.substringBefore('?').endsWith(".m3u8", ignoreCase = true)
    }
}
