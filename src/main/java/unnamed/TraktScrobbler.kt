package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends watched titles to the signed-in user's Trakt history: movies by TMDB id
 * ([TraktHistorySyncJob]), episodes by the show's TMDB id, season and number ([TraktHistorySync]).
 * True when Trakt took the entry.
 */
class TraktScrobbler(private val api: ApiClient2) {

    suspend fun syncMovie(tmdbId: Int, clientId: String, accessToken: String): Boolean =
        run(TraktHistorySyncJob(tmdbId, api, accessToken, clientId, null))

    suspend fun syncEpisode(tmdbId: Int, season: Int, episode: Int, clientId: String, accessToken: String): Boolean =
        run(TraktHistorySync(episode, season, tmdbId, api, accessToken, clientId, null))

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(request: Any): Boolean =
        withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?) == true
}
