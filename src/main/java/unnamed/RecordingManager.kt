/*
 * Records streams into .ts files under recordingsDir, writing a JSON sidecar of metadata when each
 * recording stops. A URL whose path ends in .m3u8 is read as an HLS playlist and polled for new
 * segments; any other URL is copied byte by byte. Scheduled recordings live in a StateFlow
 * mirrored to scheduled.json, and a loop checks them every 15 seconds to start the ones that are
 * due. The active recording's job, call, file and metadata are changed under the instance lock,
 * and stopRecording clears them and resets progress to null.
 */
package unnamed

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

@Suppress("NewApi")
class RecordingManager(
    context: Context,
    startScheduler: Boolean = true,
    private val userAgentProvider: ActionCallback = ActionCallback { HttpSupport.userAgent }
) {

    // Kept only so that of() can tell whether the shared instance belongs to the same application
    // context.
    private val store = context.applicationContext

    // Falls back to internal storage when external storage is unavailable, and mkdirs ensures the
    // directory exists before any file is written into it.
    @JvmField
    val recordingsDir: File = File(
        context.getExternalFilesDir(null) ?: context.filesDir,
        "recordings"
    ).apply { mkdirs() }

    // SupervisorJob keeps one failed download from cancelling the schedule loop or the stop
    // timers.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // With a 15 second read timeout, a stalled stream throws, and recordStream then ends the
    // recording.
    private val httpClient = HttpSupport.createClient(OkHttpClient.Builder().apply {
        connectTimeout(5L, TimeUnit.SECONDS)
        readTimeout(15L, TimeUnit.SECONDS)
    })

    // Null while nothing is recording; otherwise holds the start time, the bytes written so far
    // and the channel name.
    private val downloadProgress = MutableStateFlow<ActiveRecording?>(null)
    val progress: StateFlow<ActiveRecording?> = downloadProgress

    private var recordingJob: Job? = null
    private var recordingCall: okhttp3.Call? = null
    private var recordingFile: File? = null
    private var recordingMeta: JSONObject? = null


    private val scheduleFile = File(recordingsDir, "scheduled.json")

    // Pending schedules from disk, without the ones that already ended, ordered by start.
    private val schedules = MutableStateFlow<List<ScheduledRecording>>(run {
        // A missing file, bad JSON or one entry with a missing field yields an empty schedule
        // rather than a failure.
        runCatching {
            val arr = JSONArray(scheduleFile.readText())
            val now = System.currentTimeMillis()
            (0 until arr.length()).map { i ->
                val item = arr.getJSONObject(i)
                ScheduledRecording(
                    item.getLong("startMs"), item.getLong("stopMs"),
                    item.getString("channelName"), item.getString("streamUrl"),
                    item.getString("programTitle")
                )
            }.filter { it.stopMs > now }.sortedBy { it.startMs }
        }.getOrElse { emptyList() }
    })
    val scheduled: StateFlow<List<ScheduledRecording>> = schedules

    init {
        // Passing false for startScheduler gives an instance that never starts scheduled
        // recordings by itself.
        if (startScheduler) scope.launch { scheduleLoop() }
    }

    private suspend fun scheduleLoop() {
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val fired = schedules.value.filter { it.startMs <= now }
            if (fired.isNotEmpty()) {
                fired.forEach {
                    // startRecording sets recordingFile before it returns, so only the first due
                    // entry in a pass starts a recording.
                    if (recordingFile == null) startRecording(it.streamUrl, it.channelName, it.stopMs, it.programTitle)
                }
                schedules.update { list -> list.filter { it !in fired } }
                saveSchedule()
            }
            // Because of this delay, a scheduled recording starts up to 15 seconds after its
            // startMs.
            delay(15_000)
        }
    }

    @Synchronized
    private fun startRecording(url: String, channelName: String, stopMs: Long, programTitle: String) {
        val startMs = System.currentTimeMillis()
        // The file is named after the start time in milliseconds, and the sidecar later reuses
        // that base name.
        val file = File(recordingsDir, "$startMs.ts")
        recordingFile = file
        recordingMeta = JSONObject()
            .put("channelName", channelName)
            .put("streamUrl", url)
            .put("startMs", startMs)
            .put("programTitle", programTitle)
        downloadProgress.value = ActiveRecording(startMs, 0L, channelName)
        recordingJob = scope.launch { recordStream(url, file, startMs) }
        // The recording ends at the schedule's stop time, if the stream has not ended first.
        scope.launch {
            // If stopMs has already passed, the delay is not positive and returns at once.
            delay(stopMs - System.currentTimeMillis())
            // The identity check keeps a late timer from stopping a newer recording that reuses
            // these fields.
            synchronized(this@RecordingManager) { if (recordingFile === file) stopRecording() }
        }
    }

    /** Adds a recording of [streamUrl] from [startMs] to [stopMs] to the schedule (kept on disk). */
    fun schedule(startMs: Long, stopMs: Long, channelName: String, streamUrl: String, programTitle: String) {
        val recording = ScheduledRecording(startMs, stopMs, channelName, streamUrl, programTitle)
        // An entry equal to the new one is removed first, so scheduling the same recording twice
        // keeps a single copy.
        schedules.update { list -> (list.filter { it != recording } + recording).sortedBy { it.startMs } }
        saveSchedule()
    }

    /** Takes [recording] off the schedule (kept on disk). */
    fun unschedule(recording: ScheduledRecording) {
        schedules.update { list -> list.filter { it != recording } }
        saveSchedule()
    }

    // Overwrites the whole file with the current list, and write errors are ignored.
    fun saveSchedule() {
        runCatching {
            val arr = JSONArray()
            schedules.value.forEach {
                arr.put(JSONObject()
                    .put("channelName",  it.channelName)
                    .put("streamUrl",     it.streamUrl)
                    .put("programTitle",  it.programTitle)
                    .put("startMs",       it.startMs)
                    .put("stopMs",        it.stopMs)
                )
            }
            scheduleFile.writeText(arr.toString())
        }
    }



    private suspend fun recordStream(url: String, file: File, startMs: Long) {
        try {
            BufferedOutputStream(FileOutputStream(file), 8192).use { out ->
                val path = url.substringBefore('?')
                if (path.endsWith(".m3u8", ignoreCase = true)) {
                    downloadPlaylist(url, out, startMs)
                } else {
                    downloadStream(url, out, startMs)
                }
            }
        } catch (e: Exception) {
            // A failed download just ends the recording.
        } finally {
            // Runs after success, failure or cancellation alike, so the metadata sidecar is always
            // attempted and progress is reset while this file is still the active recording.
            synchronized(this) { if (recordingFile === file) stopRecording() }
        }
    }

    @Throws(IOException::class)
    private suspend fun downloadPlaylist(url: String, out: BufferedOutputStream, startMs: Long) {
        var playlistUrl = url
        var content: String? = fetchBytes(url)?.let { String(it) } ?: return
        if (content!!.contains("#EXT-X-STREAM-INF")) {
            val substream = content.lines().firstOrNull { it.isNotBlank() && !it.startsWith("#") } ?: return
            playlistUrl = resolveUrl(url, substream)
            content = null
        }
        val seen = mutableSetOf<String>()
        while (true) {
            if (content == null) {
                content = fetchBytes(playlistUrl)?.let { String(it) } ?: return
            }
            val isEnd = content.contains("#EXT-X-ENDLIST")
            for (line in content.lines()) {
                if (line.isBlank() || line.startsWith("#")) continue
                val segUrl = resolveUrl(playlistUrl, line.trim())
                if (seen.add(segUrl)) {
                    val bytes = fetchBytes(segUrl) ?: continue
                    out.write(bytes)
                    out.flush()
                    val cur = downloadProgress.value
                    // Adds this segment's size to the previous total, so 1000 bytes followed by a
                    // 500-byte segment gives 1500.
                    downloadProgress.value = ActiveRecording(startMs, (cur?.bytesWritten ?: 0L) + bytes.size, cur?.channelName ?: "")
                }
            }
            if (isEnd) break
            delay(2_000)
            content = null
        }
    }

    /** [downloadPlaylist] as its continuation (SuspendContinuation3) re-enters it from outside the class. */
    suspend fun resumePlaylistDownload(url: String, out: BufferedOutputStream, startMs: Long) = downloadPlaylist(url, out, startMs)

    @Throws(IOException::class)
    private fun downloadStream(url: String, out: BufferedOutputStream, startMs: Long) {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", userAgentProvider.invoke() as String)
            .build()
        val call = httpClient.newCall(request)
        // Stored so that stopRecording can cancel this blocking call.
        recordingCall = call
        call.execute().use { response ->
            if (!response.isSuccessful) return
            val body = response.body ?: return
            val buffer = ByteArray(65536)
            var total = 0L
            body.byteStream().use { input ->
                var n: Int
                // read returns -1 at the end of the stream, which ends the loop; each chunk of up
                // to 64 KiB updates progress.
                while (input.read(buffer).also { n = it } >= 0) {
                    out.write(buffer, 0, n)
                    total += n
                    val cur = downloadProgress.value
                    downloadProgress.value = ActiveRecording(startMs, total, cur?.channelName ?: "")
                }
            }
        }
    }

    @Synchronized
    fun stopRecording() {
        recordingJob?.cancel()
        recordingJob = null
        // A stream read blocks outside the coroutine's reach: its call is cancelled to end it.
        recordingCall?.cancel()
        recordingCall = null
        val file = recordingFile
        val meta = recordingMeta
        // The sidecar records the final size in sizeBytes and shares the .ts file's base name, for
        // example 123.ts and 123.json.
        if (meta != null && file != null && file.exists()) {
            runCatching {
                meta.put("sizeBytes", file.length())
                File(recordingsDir, file.nameWithoutExtension + ".json").writeText(meta.toString())
            }
        }
        // Once recordingFile is cleared, this recording's finally block and stop timer see a
        // different file and do nothing.
        recordingFile = null
        recordingMeta = null
        downloadProgress.value = null
    }

    // Deletes the .ts file and its sidecar with the same base name, ignoring any errors.
    fun deleteRecording(file: File) {
        runCatching {
            file.delete()
            File(recordingsDir, file.nameWithoutExtension + ".json").delete()
        }
    }

    companion object {
        /**
         * Shared with of(), which replaces it when it is asked for a different application
         * context.
         */
        private var shared: RecordingManager? = null

        /** The app's one recording manager (one schedule loop per process), for [context]'s application. */
        @JvmStatic
        @Synchronized
        fun of(context: Context): RecordingManager =
            shared?.takeIf { it.store === context.applicationContext } ?: RecordingManager(context).also { shared = it }

        private fun resolveUrl(base: String, segment: String): String {
            // Absolute URLs are returned as they are, and paths starting with / are resolved
            // against the base's host. Anything else replaces the last path part of the base, so
            // base x/live/index.m3u8 with s1.ts gives x/live/s1.ts. If the base cannot be parsed,
            // a path starting with / falls through to that joining.
            if (segment.startsWith("http")) return segment
            if (segment.startsWith("/")) base.toHttpUrlOrNull()?.resolve(segment)?.let { return it.toString() }
            return base.substringBeforeLast('/') + "/" + segment
        }
    }


    // Returns null on any exception or unsuccessful response, and reads the whole body into
    // memory.
    private fun fetchBytes(url: String): ByteArray? = runCatching {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", userAgentProvider.invoke() as String)
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes() else null
        }
    }.getOrNull()

}
