package unnamed

import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.InputStream
import java.security.DigestInputStream
import java.security.MessageDigest

/**
 * The Xtream side of a catalogue refresh. The six player_api sections (live/vod categories,
 * live/vod streams, series categories, series) are read either straight from the server or from
 * the files xt_0..5.json of a probe download; each section has its own SHA-256, so a refresh can
 * re-ingest only the stream sections that changed.
 */
class XtreamClient(private val client: StreamApiClient) {
    @Volatile
    private var hashes: List<String> = emptyList()

    /** Hex SHA-256 per section from the last download or direct ingest (six when all were read). */
    fun sectionHashes(): List<String> = hashes

    /** Downloads the six sections into [dir] as xt_0.json .. xt_5.json. */
    fun downloadToDir(credentials: UrlBuilder, userAgent: String?, dir: File) {
        hashes = StreamApiClient.buildActionUrls(credentials).mapIndexed { index, url ->
            val digest = MessageDigest.getInstance("SHA-256")
            client.openStream(url, userAgent).use { input ->
                File(dir, "xt_$index.json").outputStream().use { out -> DigestInputStream(input, digest).copyTo(out, 65536) }
            }
            digest.digest().toHex()
        }
    }

    /** Reads every section from the server; returns the number of entries handed to [sink]. */
    suspend fun ingest(
        credentials: UrlBuilder,
        userAgent: String?,
        batchSize: Int,
        sink: suspend (CatalogBatch) -> Unit,
        digest: MessageDigest?,
    ): Int {
        val urls = StreamApiClient.buildActionUrls(credentials)
        val sectionDigests = urls.map { MessageDigest.getInstance("SHA-256") }
        val count = ingestSections(credentials, null, batchSize, sink) { index ->
            DigestInputStream(client.openStream(urls[index], userAgent), sectionDigests[index])
        }
        hashes = sectionDigests.map { it.digest().toHex() }
        digest?.update(hashes.joinToString(",").toByteArray())
        return count
    }

    /** Reads the sections saved by [downloadToDir]; only the stream sections in [sections] (all when null). */
    suspend fun ingestFromDir(
        credentials: UrlBuilder,
        sections: Set<Int>?,
        dir: File,
        batchSize: Int,
        sink: suspend (CatalogBatch) -> Unit,
    ): Int = ingestSections(credentials, sections, batchSize, sink) { index -> File(dir, "xt_$index.json").inputStream() }

    private fun ingestSections(
        credentials: UrlBuilder,
        sections: Set<Int>?,
        batchSize: Int,
        sink: suspend (CatalogBatch) -> Unit,
        open: (Int) -> InputStream,
    ): Int {
        val categories = HashMap<Int, LinkedHashMap<String, String>>()
        for (index in CATEGORY_SECTIONS) {
            val names = LinkedHashMap<String, String>()
            StreamApiClient.parseJsonStream(client, open(index), { item ->
                StreamApiClient.getNonEmptyValue("category_id", item)?.let { id ->
                    names[id] = StreamApiClient.getNonEmptyValue("category_name", item) ?: "Sin categoría"
                }
            }, {})
            categories[index] = names
        }
        var count = 0
        val pending = ArrayList<Channel>(batchSize)
        fun flush() {
            if (pending.isEmpty()) return
            count += pending.size
            val batch = ArrayList(pending)
            pending.clear()
            runBlocking { sink(batch) }
        }
        for ((index, _) in SECTION_TYPES) {
            if (sections != null && index !in sections) continue
            val mapper = when (index) {
                2 -> StreamItemMapper(client, credentials, categories[0], 0)
                3 -> StreamItemMapper(client, credentials, categories[1], 1)
                else -> { item: Map<String, String> -> xtreamSeriesOf(item, credentials, categories[4]) }
            }
            if (mapper == null) {
                StreamApiClient.parseJsonStream(client, open(index), { null }, {})
                continue
            }
            StreamApiClient.parseJsonStream(client, open(index), { item -> mapper.invoke(item) }, { channel ->
                pending.add(channel as Channel)
                if (pending.size >= batchSize) flush()
            })
            flush()
        }
        return count
    }

    companion object {
        /** Sections holding streams, by index, with the content type they fill. */
        @JvmField
        val SECTION_TYPES: Map<Int, String> = linkedMapOf(2 to "LIVE", 3 to "MOVIE", 5 to "SERIES")

        private val CATEGORY_SECTIONS = intArrayOf(0, 1, 4)
    }
}
