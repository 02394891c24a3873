package unnamed

/**
 * Where [StreamApiClient.fetchStreamCount] takes its streams from: it loads the catalogue of an
 * account through the client, hands them over in batches of about [batchSize], and returns how
 * many the source counted.
 */
fun interface BatchSink {
    suspend fun load(client: StreamApiClient, urlBuilder: UrlBuilder, batchSize: Int, onBatch: (List<Stream>) -> Unit): Int
}
