package unnamed

import android.net.Uri

// What the Xtream info actions add to the catalogue: the series of get_series (listed with their
// get_series_info address), their episodes, and a movie's details (get_vod_info).

/** The series of one get_series item, or null without a series id; its stream is its get_series_info address. */
fun xtreamSeriesOf(item: Map<String, String>, credentials: UrlBuilder, categoryNames: Map<String, String>?): Channel? {
    val id = StreamApiClient.getNonEmptyValue("series_id", item) ?: return null
    val name = StreamApiClient.getNonEmptyValue("name", item) ?: "Serie $id"
    val cover = StreamApiClient.getNonEmptyValue("cover", item)
    val category = StreamApiClient.getNonEmptyValue("category_id", item)?.let { categoryNames?.get(it) }
    val rating = StreamApiClient.getNonEmptyValue("rating", item)?.takeIf { it != "0" }
    val year = (StreamApiClient.getNonEmptyValue("releaseDate", item) ?: StreamApiClient.getNonEmptyValue("year", item))?.take(4)
    return Channel(
        "xt-series-$id", name, credentials.buildUrl("get_series_info", "series_id=$id"), cover, category, null, null, null,
        null, null, null, ContentType.SERIES, cover, StreamApiClient.getNonEmptyValue("plot", item), rating, year,
        StreamApiClient.getNonEmptyValue("genre", item), null, null, null, null, null, null, null, null, "xt-series-$id", null, null,
    )
}

/** The account of an Xtream address: a player_api.php call, or a stream http://host/kind/user/pass/id.ext (with the id). */
fun xtreamAccountOf(url: String): Pair<UrlBuilder, String>? {
    val uri = Uri.parse(url)
    if (uri.path?.endsWith("/player_api.php") == true) {
        val host = url.substringBefore("/player_api.php")
        return UrlBuilder(host, uri.getQueryParameter("username"), uri.getQueryParameter("password")) to ""
    }
    val match = STREAM_PATH.find(url) ?: return null
    val (host, _, user, password, id) = match.destructured
    return UrlBuilder(host, Uri.decode(user), Uri.decode(password)) to id
}

/** [movie] with the details get_vod_info gives (plot, rating, year, backdrop…), or [movie] when it has none or isn't Xtream. */
fun xtreamMovieInfo(movie: Channel, userAgent: String?): Channel {
    val (account, id) = xtreamAccountOf(movie.streamUrl) ?: return movie
    val client = StreamApiClient()
    val json = runCatching {
        StreamApiClient.readStreamToString(client, client.openStream(account.buildUrl("get_vod_info", "vod_id=$id"), userAgent))
    }.getOrNull() ?: return movie
    return XtreamParser.fillMissingInfo(movie, json)
}

/** The episodes get_series_info lists for [series] (its stream is that address), empty when it can't be read. */
@Suppress("UNCHECKED_CAST")
fun xtreamEpisodes(series: Channel, userAgent: String?): List<Channel> {
    val (account, _) = xtreamAccountOf(series.streamUrl) ?: return emptyList()
    val client = StreamApiClient()
    val json = runCatching { StreamApiClient.readStreamToString(client, client.openStream(series.streamUrl, userAgent)) }.getOrNull()
        ?: return emptyList()
    return XtreamParser.parseEpisodes(json, series.seriesId ?: series.id, series.name, series.groupTitle, account) as List<Channel>
}

private val STREAM_PATH = Regex("^(.*)/(movie|series|live)/([^/]+)/([^/]+)/([^/.?]+)(\\.[^/]*)?$")
