package unnamed

import android.net.Uri

// What the Xtream info actions add to the catalogue: the episodes of a get_series entry
// (xtseries://<id>, from get_series_info) and a movie's details (get_vod_info).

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

/** The episodes get_series_info lists for [series] (stream xtseries://<id>) of [account], empty when it can't be read. */
@Suppress("UNCHECKED_CAST")
fun xtreamEpisodes(series: Channel, account: UrlBuilder, userAgent: String?): List<Channel> {
    val url = account.buildUrl("get_series_info", "series_id=" + series.streamUrl.removePrefix("xtseries://"))
    val client = StreamApiClient()
    val json = runCatching { StreamApiClient.readStreamToString(client, client.openStream(url, userAgent)) }.getOrNull()
        ?: return emptyList()
    return XtreamParser.parseEpisodes(json, series.seriesId ?: series.id, series.name, series.groupTitle, account) as List<Channel>
}

private val STREAM_PATH = Regex("^(.*)/(movie|series|live)/([^/]+)/([^/]+)/([^/.?]+)(\\.[^/]*)?$")
