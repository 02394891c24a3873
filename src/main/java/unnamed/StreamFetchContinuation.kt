package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

// Downloads the guide, unpacking gzip by file name or by its magic bytes, and hands the stream to the importer.
// A "#ns=" fragment in the url carries the namespace suffix and is not sent to the server.
suspend fun EpgImporter.fetchStreamedState1(
    url: String,
    cacheMinutes: Int,
    nowMs: Long,
    windowBackWeeks: Int,
    types: Set<String>?,
    flags: Int,
    allowedHosts: HashSet<String>,
    blockedHosts: HashSet<String>,
    insertProgrammes: suspend (List<EpgProgramme>) -> Unit,
    insertAliases: suspend (List<ChannelAlias>) -> Unit,
    name: String,
): Long {
    val nIdx = url.indexOf("#ns=")
    val namespaceSuffix = if (nIdx >= 0) url.substring(nIdx + 4).takeIf { it.isNotBlank() } else null
    val urlWithoutFragment = if (nIdx >= 0) url.substring(0, nIdx) else url
    val request = Request.Builder().url(urlWithoutFragment).build()
    val address = HttpSupport.address
    val cached = cachedClient
    // The cached client is reused while the socket address and the proxy type are unchanged
    val client = if (cached != null && cached.first == address && (cached.second.proxy?.let { it.type() == HttpSupport.proxyType } ?: true)) {
        cached.second
    } else {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        val created = HttpSupport.build(builder)
        cachedClient = Pair(address, created)
        created
    }
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) error("HTTP ${response.code}")
        val body = response.body!!
        val raw = body.byteStream().buffered(65536)
        val stream = when {
            urlWithoutFragment.endsWith(".gz", ignoreCase = true) -> GZIPInputStream(raw)
            else -> {
                // mark(2) lets the first two bytes be peeked and then pushed back. 0x1F 0x8B is
                // the gzip header. An empty body reads -1 twice and is passed on unwrapped.
                raw.mark(2)
                val b0 = raw.read()
                val b1 = raw.read()
                raw.reset()
                if (b0 == 0x1F && b1 == 0x8B) GZIPInputStream(raw) else raw
            }
        }
        // For example, 30 minutes gives 1,800,000 ms.
        val cutoffMs = cacheMinutes.toLong() * 60_000L
        // A value of 20 is clamped to 14, which puts the start 1,209,600,000 ms before nowMs.
        val backWeeks = windowBackWeeks.coerceIn(0, 14)
        val cutoffTimeMs = nowMs - backWeeks * 86_400_000L
        // 259,200,000 ms is three days after nowMs.
        val endTimeMs = nowMs + 259_200_000L
        return importXmltv(
            stream,
            types,
            cutoffMs,
            cutoffTimeMs,
            endTimeMs,
            flags,
            allowedHosts,
            blockedHosts,
            insertProgrammes,
            insertAliases,
            namespaceSuffix,
            name,
        )
    }
}
