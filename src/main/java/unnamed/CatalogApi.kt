package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase

/** The catalogue as the search index and the series episodes read it. */
class CatalogApi(private val database: DalrimexDatabase) {
    /** The next [limit] catalogue rows after the row id [afterRowId], in row order. */
    suspend fun channelsAfter(limit: Int, afterRowId: Long): List<ChannelRow> =
        database.channelDao().rowsAfter(afterRowId, limit)

    /** The episodes of the series [seriesId] ([streamUrl]: of the lists that hold that series' own entry, or null for all). */
    suspend fun episodesOf(streamUrl: String?, seriesId: String): List<Channel> =
        database.channelDao().episodes(seriesId, streamUrl).map { it.toChannel() }
}
