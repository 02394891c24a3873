package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Client of the Trakt API: device sign-in, token refresh, the watch history and the watchlist. */
public final class ApiClient2 {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json");

    public final OkHttpClient client;

    public ApiClient2() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        this.client = HttpSupport.createClient(builder);
    }

    /**
     * POSTs body to url as the app clientId, signed in when accessToken is not null. Returns the
     * answer's text, or null when Trakt answers with an error status.
     */
    public static String executePost(ApiClient2 api, String url, RequestBody body, String clientId, String accessToken) throws IOException {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("trakt-api-version", "2")
                .post(body);
        if (clientId != null) {
            builder.header("trakt-api-key", clientId);
        }
        if (accessToken != null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        try (Response response = api.client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            return responseBody.string();
        }
    }

    public static String post(ApiClient2 api, String url, RequestBody body, String clientId, String accessToken) throws IOException {
        return executePost(api, url, body, clientId, accessToken);
    }

    /** POSTs to the signed-in user's data: accessToken first, then the app's clientId. */
    public static String postJson(ApiClient2 api, String url, RequestBody body, String accessToken, String clientId) throws IOException {
        return executePost(api, url, body, clientId, accessToken);
    }

    /**
     * Adds a movie or show, by TMDB id, to the signed-in user's watchlist; type is "movies" or
     * "shows". True when Trakt took it.
     */
    public final boolean addToWatchlist(String type, int tmdbId, String clientId, String accessToken) {
        try {
            JSONArray items = new JSONArray().put(new JSONObject().put("ids", new JSONObject().put("tmdb", tmdbId)));
            RequestBody body = RequestBody.create(new JSONObject().put(type, items).toString(), JSON_MEDIA_TYPE);
            return postJson(this, "https://api.trakt.tv/sync/watchlist", body, accessToken, clientId) != null;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    /** Reads a token answer; the expiry is created_at (or now) plus expires_in. */
    public static TokenData parseToken(ApiClient2 api, String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        long createdAt = object.optLong("created_at", System.currentTimeMillis() / 1000L);
        long expiresAt = (createdAt + object.optLong("expires_in", 0L)) * 1000L;
        return new TokenData(object.getString("access_token"), object.optString("refresh_token", null), expiresAt);
    }
}
