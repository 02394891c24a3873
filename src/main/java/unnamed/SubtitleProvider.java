package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The subtitle search service (an OpenSubtitles-style REST API): its base URL, the app's API key
 * and the client the searches go through.
 */
public final class SubtitleProvider {
    public static final String BASE_URL = "https://api.opensubtitles.com/api/v1";
    /** The app's own API key for the service, given with the build as the error-reporting DSN is. */
    public static final String APP_API_KEY = "YOUR_OPENSUBTITLES_KEY";

    public final String apiKey;
    public final boolean hasKey;
    public final OkHttpClient client;

    public SubtitleProvider(String apiKey) {
        this.apiKey = apiKey == null ? "" : apiKey.trim();
        this.hasKey = !this.apiKey.isEmpty();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        this.client = HttpSupport.createClient(builder);
    }

    /** Searches subtitles for {@code params} (SubtitleSearch, run on the caller's thread): a SearchResult. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SearchResult search(SearchParams params) throws InterruptedException {
        return (SearchResult) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (kotlin.jvm.functions.Function2) new SubtitleSearch(this, params, null));
    }

    public String baseUrl() {
        return BASE_URL;
    }

    /** A request to url carrying the key and the headers the service asks every client for. */
    public Request.Builder request(String url) {
        return new Request.Builder()
                .url(url)
                .header("Api-Key", apiKey)
                .header("Accept", "application/json")
                .header("User-Agent", HttpSupport.DEFAULT_USER_AGENT);
    }

    /** The text shown for a failed search: the service's own message when it sends one. */
    public static String errorMessage(int code, String body) {
        String message = null;
        try {
            message = new JSONObject(body).optString("message", null);
        } catch (JSONException ignored) {
            // Not JSON: the status alone describes the failure.
        }
        switch (code) {
            case 403:
                return "Clave de subtítulos no válida";
            case 429:
                return "Demasiadas búsquedas; espera un momento";
            default:
                return message != null && !message.isEmpty() ? "HTTP " + code + ": " + message : "HTTP " + code;
        }
    }
}
