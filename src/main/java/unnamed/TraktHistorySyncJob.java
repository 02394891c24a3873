/*
 * Coroutine body that adds one movie, identified by its TMDB id, to the user's Trakt watch
 * history. It returns true when ApiClient2.postJson returns a non-null result. Exceptions from
 * building the JSON or sending the request propagate unchanged through rethrow.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.RequestBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TraktHistorySyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $tmdbId;
    public final ApiClient2 $api;
    public final String $accessToken;
    public final String $clientId;

    public TraktHistorySyncJob(int $tmdbId, ApiClient2 $api, String $accessToken, String $clientId, Continuation $completion) {
        super(2, $completion);
        this.$tmdbId = $tmdbId;
        this.$api = $api;
        this.$accessToken = $accessToken;
        this.$clientId = $clientId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            // For id 603 the payload is {"movies":[{"ids":{"tmdb":603}}]}; the list is named shows
            // but is sent under the movies key.
            JSONArray shows = new JSONArray().put(new JSONObject().put("ids", new JSONObject().put("tmdb", this.$tmdbId)));
            String payload = new JSONObject().put("movies", shows).toString();
            String url = "https://api.trakt.tv/sync/history";
            RequestBody body = RequestBody.create(payload, ApiClient2.JSON_MEDIA_TYPE);
            // The access token and client id go to postJson unchanged; the Boolean is boxed
            // because invokeSuspend returns Object.
            return ApiClient2.postJson(this.$api, url, body, this.$accessToken, this.$clientId) != null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        Continuation completion = new TraktHistorySyncJob($tmdbId, $api, $accessToken, $clientId, $completion);
        return completion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((TraktHistorySyncJob) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
