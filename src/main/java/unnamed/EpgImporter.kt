/*
 * Downloads XMLTV guide sources over HTTP and streams their programmes and channel aliases into
 * caller-supplied suspend inserts, in batches. fetchSources walks the URL list and gets a client
 * from httpClient, which is cached per proxy. It wraps a response in gzip when the path ends in
 * .gz and hands the stream to importXmltv. importXmltv pull-parses channel and programme elements,
 * groups consecutive programmes of one channel into a run, discards runs that look like filler and
 * flushes the rest. Names that one source fills become exclusions for later sources, so the
 * earlier URL wins for a channel name. readEntries separately feeds playlist lines to M3uParser in
 * batches of 4000.
 */
package unnamed

import android.util.Log
import android.util.Xml
import java.io.BufferedInputStream
import java.io.FilterInputStream
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class EpgImporter {
    // cliente reutilizado mientras no cambie el proxy
    var cachedClient: Pair<InetSocketAddress?, OkHttpClient>? = null

    /**
     * A null or blank user agent adds no header; fetchSources always passes null.
     */
    internal fun buildRequest(url: String, userAgent: String?): Request {
        val builder = Request.Builder()
        builder.url(url)
        userAgent?.takeUnless { it.isBlank() }?.let { builder.header("User-Agent", it) }
        return builder.build()
    }

    /**
     * Builds a client with a 15 s connect and 60 s read timeout through HttpSupport.buildClient
     * and stores it with the proxy address it was built for.
     */
    internal fun httpClient(): OkHttpClient {
        val proxy = HttpSupport.address
        val cached = cachedClient
        // The client is rebuilt only when the proxy address or type changes, and null means no proxy.
        if (cached != null && cached.first == proxy && (cached.second.proxy?.let { it.type() == HttpSupport.proxyType } ?: true)) {
            return cached.second
        }
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        val client = HttpSupport.buildClient(builder)
        cachedClient = Pair(proxy, client)
        return client
    }

    /** Lee las entradas línea a línea en lotes de 4000; devuelve (nº entradas, resultado del parser). */
    internal fun readEntries(
        stream: BufferedInputStream,
        name: String,
        sink: (List<Channel>) -> Unit,
    ): Pair<Int, String> {
        var input: FilterInputStream = stream
        // A .gz name is trusted without sniffing; for other names the two header bytes are peeked
        // instead.
        if (name.endsWith(".gz", ignoreCase = true)) {
            input = GZIPInputStream(stream)
        } else {
            // cabecera gzip (1f 8b) aunque el nombre no lo diga
            stream.mark(2)
            val first = stream.read()
            val second = stream.read()
            // reset rewinds to the mark so the reader still sees the two peeked bytes.
            stream.reset()
            if (first == 31 && second == 139) {
                input = GZIPInputStream(stream)
            }
        }
        val priority = Thread.currentThread().priority
        // The caller's priority is lowered for the parse and restored in finally, even if the
        // parser throws.
        Thread.currentThread().priority = Thread.MIN_PRIORITY
        try {
            var count = 0
            // The same list object is passed to sink and cleared right after, so sink must consume
            // or copy it before returning.
            val pending = ArrayList<Channel>(4000)
            val result = input.bufferedReader(Charsets.UTF_8).use { reader ->
                M3uParser.parsePlaylist(reader.lineSequence()) { entry ->
                    pending.add(entry)
                    if (pending.size >= 4000) {
                        // For example, 9000 entries reach sink as 4000, 4000 and then 1000 from
                        // the tail flush below, and count ends at 9000.
                        count += pending.size
                        sink(pending)
                        pending.clear()
                    }
                }
            }
            if (pending.isNotEmpty()) {
                count += pending.size
                sink(pending)
                pending.clear()
            }
            return Pair(count, result)
        } finally {
            Thread.currentThread().priority = priority
        }
    }

    /** Importa un XMLTV; devuelve el nº de programas insertados. */
    @Throws(XmlPullParserException::class)
    internal suspend fun importXmltv(
        stream: FilterInputStream,
        allowedNames: Set<String>?,   // null = todos
        timeShiftMs: Long,
        windowStart: Long,
        windowEnd: Long,
        sourceId: Int,
        excludedNames: HashSet<String>,
        collectedNames: HashSet<String>,
        insertProgrammes: suspend (List<EpgProgramme>) -> Unit,
        insertAliases: suspend (List<ChannelAlias>) -> Unit,
        idPrefix: String?,
        sourceName: String?,
    ): Long {
        val channelNames = HashMap<String, List<String>>()
        // Caches the normalized form of programme channel ids that had no usable channel element.
        val normalizedIds = HashMap<String, String>(4096)
        val batch = ArrayList<EpgProgramme>(1508)
        val aliases = ArrayList<ChannelAlias>(256)
        // Ids whose aliases were already queued; a channel split into several runs queues its
        // aliases only once.
        val flushedChannels = HashSet<String>()
        var inserted = 0L
        // Gives each channel a dense index that forms the high half of the duplicate key.
        val channelIndex = HashMap<String, Int>(512)
        val seenKeys = HashSet<Long>(16384)
        val current = ArrayList<EpgProgramme>(64)
        var currentId: String? = null
        var currentNames: List<String> = emptyList()
        var firstTitle = ""
        // Starts true for each run and turns false at the first programme that does not look like
        // filler.
        var allFiller = true
        var filler = 0L

        // The lists are copied before the callbacks because they are cleared afterwards; aliases
        // go out before the programmes of the same flush.
        suspend fun flushBatches() {
            if (aliases.isNotEmpty()) {
                insertAliases(ArrayList(aliases))
                aliases.clear()
            }
            if (batch.isEmpty()) return
            insertProgrammes(ArrayList(batch))
            inserted += batch.size.toLong()
            batch.clear()
        }

        suspend fun flushChannel(keepChannel: Boolean) {
            val id = currentId
            if (id != null && current.isNotEmpty()) {
                // A single programme is never treated as filler; for example, a run of 24
                // identical untitled entries adds 24 to filler and inserts nothing.
                if (allFiller && current.size >= 2) {
                    // canal de relleno: se descarta y solo se cuenta
                    filler += current.size.toLong()
                } else {
                    val names = currentNames
                    if (flushedChannels.add(id)) {
                        for (name in names) {
                            // Skips the id itself and names that an earlier source already
                            // claimed.
                            if (name != id && !excludedNames.contains(name)) {
                                aliases.add(ChannelAlias(name, sourceId, id))
                            }
                        }
                    }
                    batch.addAll(current)
                    // These names become exclusions for later sources once fetchSources merges
                    // them.
                    collectedNames.add(id)
                    for (name in currentNames) {
                        if (!excludedNames.contains(name)) {
                            collectedNames.add(name)
                        }
                    }
                    // The whole run is appended first, so batch can exceed 1500 before it is
                    // flushed.
                    if (batch.size >= 1500) {
                        flushBatches()
                    }
                }
            }
            current.clear()
            // keepChannel is true only for a 4000-programme split, so the run's id, names and
            // cleared filler flag carry on.
            if (!keepChannel) {
                currentId = null
                currentNames = emptyList()
                firstTitle = ""
                allFiller = true
            }
        }

        val parser = Xml.newPullParser()
        // With namespaces off, tag names are matched as the literal strings below.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false)
        // A null encoding lets the parser detect it from the document.
        parser.setInput(stream, null)
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "channel") {
                    val id = parser.getAttributeValue(null, "id")?.let { if (idPrefix != null) idPrefix + it else it }
                    // Insertion order is kept and duplicates collapse: the normalized id first,
                    // then each normalized display-name.
                    val names = LinkedHashSet<String>()
                    if (id != null) {
                        val normalized = normalizeChannelName(id)
                        if (normalized.isNotEmpty()) names.add(normalized)
                    }
                    var next = parser.next()
                    while ((next != XmlPullParser.END_TAG || parser.name != "channel") && next != XmlPullParser.END_DOCUMENT) {
                        if (next == XmlPullParser.START_TAG && parser.name == "display-name") {
                            val displayName = normalizeChannelName(parser.nextText())
                            if (displayName.isNotEmpty()) names.add(displayName)
                        }
                        next = parser.next()
                    }
                    if (id != null && names.isNotEmpty()) {
                        // When no name passes allowedNames, the channel gets no entry, and its
                        // programmes fall back to the normalized id below.
                        val kept = if (allowedNames != null) names.filter { allowedNames.contains(it) } else names.toList()
                        if (kept.isNotEmpty()) {
                            channelNames[id] = kept
                        }
                    }
                } else if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                    val channel = parser.getAttributeValue(null, "channel")?.let { if (idPrefix != null) idPrefix + it else it }
                    // A change of channel attribute ends the current run, so interleaved channels
                    // produce several runs, each judged for filler on its own.
                    if (channel != currentId) {
                        flushChannel(false)
                    }
                    val names: List<String> = if (channel == null) {
                        emptyList()
                    } else if (channelNames.containsKey(channel)) {
                        channelNames[channel]!!
                    } else {
                        val normalized = normalizedIds.getOrPut(channel) { normalizeChannelName(channel) }
                        if (normalized.isNotEmpty() && (allowedNames == null || allowedNames.contains(normalized))) {
                            listOf(normalized)
                        } else {
                            emptyList()
                        }
                    }
                    // When this is false the child elements are not read here; the outer loop
                    // walks past them because it only reacts to channel and programme tags.
                    if (channel != null && names.isNotEmpty() && !excludedNames.contains(channel) &&
                        names.any { !excludedNames.contains(it) }
                    ) {
                        val start = TimestampParser.parseTimestamp(parser.getAttributeValue(null, "start")) + timeShiftMs
                        val stop = TimestampParser.parseTimestamp(parser.getAttributeValue(null, "stop")) + timeShiftMs
                        var next = parser.next()
                        var title: String? = null
                        var desc: String? = null
                        var icon: String? = null
                        var category: String? = null
                        while ((next != XmlPullParser.END_TAG || parser.name != "programme") && next != XmlPullParser.END_DOCUMENT) {
                            if (next == XmlPullParser.START_TAG) {
                                when (parser.name) {
                                    "desc" -> if (desc == null) desc = parser.nextText()
                                    "icon" -> if (icon == null) icon = parser.getAttributeValue(null, "src")
                                    "category" -> if (category == null) category = parser.nextText()
                                    "title" -> if (title == null) title = parser.nextText()
                                }
                            }
                            next = parser.next()
                        }
                        // Keeps programmes that overlap the window, bounds included; with a window
                        // of 1000 to 5000, a programme from 500 to 1000 is kept.
                        if (stop >= windowStart && start <= windowEnd) {
                            val programmeTitle = title?.takeUnless { it.isBlank() } ?: "(sin título)"
                            val description = desc?.takeUnless { it.isBlank() }
                            val genre = category?.takeUnless { it.isBlank() }
                            val index = channelIndex.getOrPut(channel) { channelIndex.size }
                            // canal en los 32 bits altos, minuto de inicio en los bajos
                            val key = (index.toLong() shl 32) or ((start / 60000L) and 0xffffffffL)
                            // Only the first programme per channel and start minute is kept; for
                            // example, index 3 with start 120000 ms gives minute 2 and key
                            // 12884901890.
                            if (seenKeys.add(key)) {
                                // The first kept programme fixes the run's id and names and the
                                // title that later programmes are compared with.
                                if (currentId == null) {
                                    currentId = channel
                                    currentNames = names
                                    firstTitle = programmeTitle
                                }
                                if (allFiller) {
                                    // relleno: mismo título, sin categoría y sin descripción útil
                                    val looksFiller = genre == null &&
                                        programmeTitle.equals(firstTitle, ignoreCase = true) &&
                                        (description == null ||
                                            description.trimEnd('.', '!', ' ').endsWith(programmeTitle) ||
                                            PLACEHOLDER_DESC_REGEX.matches(description) ||
                                            GENERIC_DESC_REGEX.matches(description))
                                    if (!looksFiller) {
                                        allFiller = false
                                    }
                                }
                                current.add(
                                    EpgProgramme(0L, channel, sourceId, start, stop, programmeTitle, description, genre, icon)
                                )
                                // A full run is forced non-filler and flushed, but its id and
                                // names are kept for the programmes that follow.
                                if (current.size >= 4000) {
                                    allFiller = false
                                    flushChannel(true)
                                }
                            }
                        }
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            // documento cortado o mal formado: se conserva lo leído
        }
        // Runs after a parse failure as well, so the last run and the pending batch are still
        // inserted.
        flushChannel(false)
        flushBatches()
        Log.i("Epg", "fuente=$sourceName programas=$inserted relleno=$filler canales=${flushedChannels.size}")
        return inserted
    }

    /** Importa todas las fuentes; devuelve total de programas. Nunca lanza por una fuente rota. */
    @JvmOverloads
    suspend fun fetchSources(
        urls: List<String>,
        allowedIds: Set<String>?,   // null = todos
        keepDays: Int,
        daysAhead: Int,
        sourceId: Int,
        nowMs: Long,
        insertProgrammes: suspend (List<EpgProgramme>) -> Unit,
        insertAliases: suspend (List<ChannelAlias>) -> Unit,
        sourceDone: suspend (String, Long) -> Unit = { _, _ -> },
    ): Long {
        // Names filled by the sources processed so far; each source is imported with these as
        // exclusions.
        val filledNames = HashSet<String>()
        var total = 0L
        for (url in urls) {
            if (url.isBlank()) continue
            // The cap is checked only before a source, so a total of 1,900,000 followed by a
            // 300,000-programme source ends at 2,200,000.
            if (total >= 2_000_000L) break // tope duro global
            val sourceNames = HashSet<String>()
            val name = url.substringBefore('?').substringAfter("://")
            // Any failure of a source is caught here; it is logged and counted as 0.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // With keepDays 1 and daysAhead 3, the window runs from nowMs − 86,400,000 to
                    // nowMs + 259,200,000 ms.
                    val windowStart = nowMs - TimeUnit.DAYS.toMillis(keepDays.toLong())
                    val windowEnd = nowMs + TimeUnit.DAYS.toMillis(daysAhead.toLong())
                    httpClient().newCall(buildRequest(url, null)).execute().use { response ->
                        val body = response.body ?: return@use 0L
                        val raw = BufferedInputStream(body.byteStream())
                        val stream: FilterInputStream =
                            if (url.substringBefore('?').endsWith(".gz", ignoreCase = true)) GZIPInputStream(raw) else raw
                        importXmltv(
                            stream, allowedIds, 0L, windowStart, windowEnd, sourceId,
                            filledNames, sourceNames, insertProgrammes, insertAliases, null, name,
                        )
                    }
                }
            }
            result.exceptionOrNull()?.let {
                Log.w("Epg", "fuente=$name fallo=${it.message}") // continuar con la siguiente
            }
            total += result.getOrDefault(0L)
            // Called for each non-blank URL that is reached, including failed ones with 0.
            sourceDone(url, result.getOrDefault(0L))
            // Merged only after the source ends, so names inside one source never exclude each
            // other.
            filledNames.addAll(sourceNames)
        }
        return total
    }
}
