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
 * an episode by the show's TMDB id, season and number. True when Simkl took the entry.
 */
class SimklClient(private val client: OkHttpClient) {

    suspend fun syncMovie(tmdbId: Int, accessToken: String): Boolean =
        post(JSONObject().put("movies", JSONArray().put(ids(tmdbId))), accessToken)

    suspend fun syncEpisode(tmdbId: Int, season: Int, episode: Int, accessToken: String): Boolean {
        val seasons = JSONArray().put(
            JSONObject().put("number", season).put("episodes", JSONArray().put(JSONObject().put("number", episode)))
        )
        return post(JSONObject().put("shows", JSONArray().put(ids(tmdbId).put("seasons", seasons))), accessToken)
    }

    private fun ids(tmdbId: Int): JSONObject = JSONObject().put("ids", JSONObject().put("tmdb", tmdbId))

    private suspend fun post(body: JSONObject, accessToken: String): Boolean = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("https://api.simkl.com/sync/history")
            .header("Authorization", "Bearer $accessToken")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        runCatching { client.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
    }
}
