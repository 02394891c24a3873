/*
 * Fetches Xtream-style API responses over a cached OkHttp client and streams JSON arrays into
 * string maps. getHttpClient rebuilds the client only when HttpSupport's address or proxy type
 * changes, and fetchBody and openStream both go through it. fetchStreamCount hands the client to a
 * BatchSink on the IO dispatcher. It filters each batch by title or providerKey, feeds kept
 * streams into an optional digest, and stores them in cache only when a digest is given.
 * parseJsonStream accepts a top-level array or an object whose array-valued fields are each
 * parsed, and drains the input before closing it.
 */
package unnamed

import android.util.JsonReader
import android.util.JsonToken
import java.io.InputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads streams from whichever Stream API the app is configured against. */
class StreamApiClient    {

    /**
     * Volatile so that a list assigned in fetchStreamCount is seen by readers of getCachedList on
     * other threads without locking.
     */
    @Volatile
    @JvmField var cache: List<Stream> = emptyList()

    fun getCachedList(): List<Stream> = cache

    /**
     * Pairs the address a client was built for with that client, so a change of
     * HttpSupport.address forces a rebuild.
     */
    private var cachedClient: Pair<InetSocketAddress?, OkHttpClient>? = null

    // Reutiliza el cliente mientras la dirección no cambie
    fun getHttpClient(): OkHttpClient {
        val callback = HttpSupport.callback
        val current = HttpSupport.address
        val cached = cachedClient
        // Reuse depends on address equality and the proxy type; a null address matches a cached null address.
        if (cached != null && cached.first == current && (cached.second.proxy?.let { it.type() == HttpSupport.proxyType } ?: true)) return cached.second
        // Reached when the address changed or the cached client's proxy type differs from
        // HttpSupport.proxyType. A client whose proxy is null passes the proxy check whatever
        // proxyType is. createClient receives the builder with these timeouts already set.
        val newClient = HttpSupport.createClient(
            OkHttpClient.Builder().apply {
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
            }
        )
        cachedClient = Pair(current, newClient)
        return newClient
    }

    /**
     * Reads the whole body into memory. A non-2xx code throws IllegalStateException "HTTP <code>",
     * and use closes the response on both the success and failure paths.
     */
    fun fetchBody(url: String, userAgent: String?): String {
        val builder = Request.Builder()
        builder.url(url)
        if (userAgent != null) builder.header("User-Agent", userAgent)
        val request = builder.build()
        return getHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code}")
            response.body?.string() ?: error("Respuesta vacía")
        }
    }

    /**
     * Unlike fetchBody, the caller owns the returned stream and must close it to release the
     * response. Each failure path closes the response before throwing. URLs starting with file:
     * skip the HTTP client and the user agent.
     */
    fun openStream(url: String, userAgent: String?): InputStream {
        // A list imported from a document is kept in the app's files (UriImporter).
        if (url.startsWith("file:")) return java.io.File(java.net.URI(url)).inputStream()
        val builder = Request.Builder()
        builder.url(url)
        if (userAgent != null) builder.header("User-Agent", userAgent)
        val request = builder.build()
        val response = getHttpClient().newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            error("HTTP ${response.code}")
        }
        val body = response.body
        if (body == null) {
            response.close()
            error("Respuesta vacía")
        }
        return body.byteStream()
    }

    /** The Xtream account check: the raw player_api.php answer for the account (user_info, server_info). */
    fun authenticationJson(credentials: UrlBuilder, userAgent: String?): String =
        fetchBody(credentials.accountUrl(), userAgent)

    /**
     * Returns whatever total sink.load reports, which need not equal the number of streams the
     * filter kept. A blank filter counts as no filter. For example, filter "news" keeps a stream
     * titled "World NEWS" or one with providerKey "newsfeed", and drops a stream matching neither.
     */
    suspend fun fetchStreamCount(
        urlBuilder: UrlBuilder,
        filter: String?,
        batchSize: Int,
        sink: BatchSink,
        digest: MessageDigest?,
    ): Int {
        val normalizedFilter = filter?.takeIf { it.isNotBlank() }
        val buffer = ArrayList<Stream>(6)
        val onBatch: (List<Stream>) -> Unit = { items ->
            for (stream in items) {
                if (normalizedFilter != null &&
                    !stream.title.contains(normalizedFilter, ignoreCase = true) &&
                    stream.providerKey?.contains(normalizedFilter, ignoreCase = true) != true
                ) {
                    continue
                }
                // The digest receives each kept stream's toString bytes in arrival order, so the
                // fingerprint depends on both the batch order and Stream's text form.
                digest?.update(stream.toString().toByteArray())
                buffer += stream
            }
        }

        // sink.load does the blocking network work on Dispatchers.IO and calls onBatch for each
        // batch it reads.
        val total = withContext(Dispatchers.IO) {
            sink.load(this@StreamApiClient, urlBuilder, batchSize, onBatch)
        }

        // Solo se guarda la lista cuando se calcula la huella
        if (digest != null) {
            // The filtered buffer replaces the list wholesale, so when a filter is set the cache
            // holds only matches.
            cache = buffer
        }
        return total
    }

    /**
     * Decodes the entire stream as UTF-8 and closes it.
     */
    fun InputStream.readStreamToString(): String =
        use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * onItem maps each object to a result, and any non-null result is passed to then. A top-level
     * scalar is skipped.
     */
    fun InputStream.parseJsonStream(
        onItem: (Map<String, String>) -> Any?,
        then: (Any) -> Unit
    ) {
        use { inputStream ->
            JsonReader(inputStream.reader(Charsets.UTF_8).buffered()).apply {
                when (peek()) {
                    JsonToken.BEGIN_ARRAY -> {
                        parseJsonArray(onItem, then)
                    }

                    JsonToken.BEGIN_OBJECT -> {
                        // Si la API devuelve un objeto con arrays anidados
                        beginObject()
                        // Every array-valued field of the top object is parsed the same way. For
                        // example, {"a":[{...}],"b":1} parses a and skips b.
                        while (hasNext()) {
                            nextName()
                            // Si hay un array anidado, parsearlo
                            if (peek() == JsonToken.BEGIN_ARRAY) {
                                parseJsonArray(onItem, then)
                            } else {
                                skipValue()
                            }
                        }
                        endObject()
                    }

                    else -> {
                        skipValue()
                    }
                }
            }

            // Consumir el resto del stream antes de cerrarlo
            val buffer = ByteArray(16384)
            while (inputStream.read(buffer) >= 0) {
            }
        }
    }

    companion object {

        /**
         * Numeric type codes that STREAM_TYPES maps to labels.
         */
        private const val STREAM_TYPE_LIVE = 2
        private const val STREAM_TYPE_MOVIE = 3
        private const val STREAM_TYPE_SERIES = 5

        @JvmField
        val STREAM_TYPES = mapOf(
            STREAM_TYPE_LIVE to "LIVE",
            STREAM_TYPE_MOVIE to "MOVIE",
            STREAM_TYPE_SERIES to "SERIES"
        )

        @JvmStatic
        fun getNonEmptyValue(key: String, map: Map<String, String>): String? {
            val value = map[key]
            return value?.takeIf { it.isNotBlank() && it != "null" }
        }

        fun UrlBuilder.buildApiActionUrls(): List<String> {
            // Six action URLs in a fixed order, each built with an empty second argument to
            // buildUrl.
            return listOf(
                buildUrl("get_live_categories", ""),
                buildUrl("get_vod_categories", ""),
                buildUrl("get_live_streams", ""),
                buildUrl("get_vod_streams", ""),
                buildUrl("get_series_categories", ""),
                buildUrl("get_series", "")
            )
        }

        @JvmStatic
        fun buildActionUrls(urlBuilder: UrlBuilder): List<String> = urlBuilder.buildApiActionUrls()

        /**
         * Static wrappers let Java callers use these member extensions by supplying the client as
         * the receiver.
         */
        @JvmStatic
        fun readStreamToString(client: StreamApiClient, input: InputStream): String =
            with(client) { input.readStreamToString() }

        @JvmStatic
        fun parseJsonStream(client: StreamApiClient, input: InputStream, onItem: (Map<String, String>) -> Any?, then: (Any) -> Unit) =
            with(client) { input.parseJsonStream(onItem, then) }

        // ========== Parseamento JSON en streaming ==========

        fun JsonReader.parseJsonArray(onItem: (Map<String, String>) -> Any?, then: (Any) -> Unit) {
            // Non-object elements are skipped. Within an object, strings and numbers are stored as
            // text, booleans as "true" or "false", and nulls and nested values are dropped. A
            // repeated key overwrites the earlier one. For example,
            // {"id":7,"ok":true,"x":null,"t":[1]} yields {id="7", ok="true"}.
            beginArray()
            while (hasNext()) {
                if (peek() == JsonToken.BEGIN_OBJECT) {
                    HashMap<String, String>().apply {
                        beginObject()
                        while (hasNext()) {
                            nextName().let { name ->
                                when (peek()) {
                                    JsonToken.STRING, JsonToken.NUMBER -> put(name, nextString())
                                    JsonToken.BOOLEAN -> put(name, nextBoolean().toString())
                                    JsonToken.NULL -> nextNull()
                                    else -> skipValue()
                                }
                            }
                        }
                        endObject()
                    }.let(onItem)?.let {
                        then(it)
                    }
                } else {
                    skipValue()
                }
            }
            endArray()
        }
    }
}
