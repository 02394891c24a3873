/*
 * Coroutine task that adds one TV episode to the user's Trakt watch history through its history
 * sync endpoint. It builds a JSON body that nests the episode number inside a season inside a show
 * identified by its TMDB id. The body is posted through ApiClient2.postJson with the stored access
 * and refresh tokens, and the result is true when that call returns non-null. create copies every
 * field into a fresh instance for a new continuation, and invoke runs that copy at once.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import okhttp3.RequestBody;
import kotlinx.coroutines.CoroutineScope;

public final class TraktHistorySync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int episodeNumber;
    public final int seasonNumber;
    public final int showId;
    public final ApiClient2 okHttpClient;
    public final String accessToken;
    public final String refreshToken;

    /**
     * The int arguments map in order to the episode number, the season number and the show id.
     */
    public TraktHistorySync(int i, int i2, int i3, ApiClient2 okHttpClient, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.episodeNumber = i;
        this.seasonNumber = i2;
        this.showId = i3;
        this.okHttpClient = okHttpClient;
        this.accessToken = str;
        this.refreshToken = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TraktHistorySync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String obj2 = this.accessToken;
        return new TraktHistorySync(this.episodeNumber, this.seasonNumber, this.showId, this.okHttpClient, obj2, this.refreshToken, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Resuming with a failed result rethrows it here, before any request is built.
            ResultKt.throwOnFailure(obj);
            JSONObject episode = new JSONObject().put("number", this.episodeNumber);
            JSONObject season = new JSONObject().put("number", this.seasonNumber).put("episodes", new JSONArray().put(episode));
            JSONObject show = new JSONObject().put("ids", new JSONObject().put("tmdb", this.showId))
                    .put("seasons", new JSONArray().put(season));
            // For show 42, season 1 and episode 2, the body holds shows:[{ids:{tmdb:42},
            // seasons:[{number:1, episodes:[{number:2}]}]}], though the key order may vary.
            String string = new JSONObject().put("shows", new JSONArray().put(show)).toString();
            Checks.checkExpression(string, "toString(...)");
            RequestBody requestBody = RequestBody.create(string, ApiClient2.JSON_MEDIA_TYPE);
            String str = this.accessToken;
            String str2 = this.refreshToken;
            // The request runs directly on the calling thread, with no suspension point in this
            // body.
            return Boolean.valueOf(ApiClient2.postJson(this.okHttpClient, "https://api.trakt.tv/sync/history", requestBody, str, str2) != null);
        } catch (Throwable th) {
            // Errors are not turned into a false result; the coroutine completes exceptionally
            // instead.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
