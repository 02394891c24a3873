package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.dalrimex.app.data.db.DalrimexDatabase

/** The catalogue as the search index and the series episodes read it. */
class CatalogApi(private val database: DalrimexDatabase) {
    /** The next [limit] catalogue rows after the row id [afterRowId], in row order. */
    suspend fun channelsAfter(limit: Int, afterRowId: Long): List<ChannelRow> =
        database.channelDao().rowsAfter(afterRowId, limit)

    /** The episodes of the series [seriesId] in the lists that hold the series' entry [streamUrl] (every list for ""). */
    suspend fun episodesOf(streamUrl: String, seriesId: String): List<Channel> {
        val stored = database.channelDao().episodes(seriesId, streamUrl.ifEmpty { null }).map { it.toChannel() }
        if (stored.isNotEmpty() || !streamUrl.contains("action=get_series_info")) return stored
        // An Xtream series: its episodes come from the provider's get_series_info.
        val series = database.channelDao().findOne(streamUrl)?.toChannel() ?: return stored
        return withContext(Dispatchers.IO) { xtreamEpisodes(series, HttpSupport.userAgent) }
    }
}
