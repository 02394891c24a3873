package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import java.io.File
import java.security.MessageDigest

/**
 * The Xtream side of a catalogue refresh, as CatalogRefresher calls it. The six player_api sections
 * (live/vod categories, live/vod streams, series categories, series) are downloaded by
 * FileDownloadDigester into xt_0..5.json, and read by StreamListLoader either straight from the
 * server (DispatchFunction kind 19) or from those files (kind 18). Each section has its own SHA-256,
 * so a refresh can re-ingest only the stream sections that changed.
 */
class XtreamClient(private val client: StreamApiClient) {
    @Volatile
    private var hashes: List<String> = emptyList()

    /** Hex SHA-256 per section from the last download or direct ingest (six when all were read). */
    fun sectionHashes(): List<String> = hashes

    /** Downloads the six sections into [dir] as xt_0.json .. xt_5.json. */
    fun downloadToDir(credentials: UrlBuilder, userAgent: String?, dir: File) {
        runBlocking { (FileDownloadDigester(userAgent, dir, client, credentials, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        hashes = StreamApiClient.buildActionUrls(credentials).indices.map { index ->
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(File(dir, "xt_$index.json").readBytes())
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
        val progress = ArrayList<Any?>()
        val count = load(credentials, batchSize, sink) { url ->
            DispatchFunction(client, userAgent, sectionDigests[urls.indexOf(url)], progress).invoke(url)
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
    ): Int = load(credentials, batchSize, sink, DispatchFunction(StreamApiClient.buildActionUrls(credentials), sections, client, dir, 18))

    private suspend fun load(credentials: UrlBuilder, batchSize: Int, sink: suspend (CatalogBatch) -> Unit, fetcher: (String) -> Any?): Int {
        val onBatch: (Any?) -> Unit = { batch -> runBlocking { @Suppress("UNCHECKED_CAST") sink(ArrayList(batch as List<Channel>)) } }
        val loader = StreamListLoader(batchSize, client, fetcher, credentials, onBatch, null)
        return kotlinx.coroutines.coroutineScope { (loader as suspend CoroutineScope.() -> Any?).invoke(this) } as Int
    }

    companion object {
        /** Sections holding streams, by index, with the content type they fill. */
        @JvmField
        val SECTION_TYPES: Map<Int, String> = linkedMapOf(2 to "LIVE", 3 to "MOVIE", 5 to "SERIES")
    }
}
