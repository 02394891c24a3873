package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Simkl's watch history for a linked Simkl account ("simkl_access"): a watched movie by TMDB id,
 * an episode by the show's TMDB id, season and number; and its plan-to-watch list. True when Simkl
 * took the entry.
 */
class SimklClient(private val client: OkHttpClient) {
    private companion object {
        const val HISTORY = "https://api.simkl.com/sync/history"
    }

    suspend fun syncMovie(tmdbId: Int, accessToken: String): Boolean =
        post(HISTORY, JSONObject().put("movies", JSONArray().put(ids(tmdbId))), accessToken)

    suspend fun syncEpisode(tmdbId: Int, season: Int, episode: Int, accessToken: String): Boolean {
        val seasons = JSONArray().put(
            JSONObject().put("number", season).put("episodes", JSONArray().put(JSONObject().put("number", episode)))
        )
        return post(HISTORY, JSONObject().put("shows", JSONArray().put(ids(tmdbId).put("seasons", seasons))), accessToken)
    }

    /** Puts a movie or show, by TMDB id, on the user's plan-to-watch list. */
    suspend fun addPending(isShow: Boolean, itemId: Int, accessToken: String): Boolean =
        post(
            "https://api.simkl.com/sync/add-to-list",
            JSONObject().put(if (isShow) "shows" else "movies", JSONArray().put(ids(itemId).put("to", "plantowatch"))),
            accessToken
        )

    private fun ids(tmdbId: Int): JSONObject = JSONObject().put("ids", JSONObject().put("tmdb", tmdbId))

    private suspend fun post(url: String, body: JSONObject, accessToken: String): Boolean = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        runCatching { client.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }
}
