/*
 * Exchanges a Trakt refresh token for a new token inside a coroutine. invokeSuspend builds the
 * OAuth JSON body, posts it through ApiClient2 to the token endpoint and parses the reply with
 * parseToken. create copies the captured credentials into a fresh instance and records the scope,
 * and invoke runs that instance once with Unit.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import okhttp3.RequestBody;
import kotlinx.coroutines.CoroutineScope;

public final class TraktTokenRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ApiClient2 repository;
    public final String clientId;
    public final String clientSecret;
    public final String refreshToken;
    public Object scope;

    public TraktTokenRefreshCoroutine(String refreshToken, String clientId, String clientSecret, ApiClient2 repository, Continuation continuation) {
        super(2, continuation);
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TraktTokenRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p2, Continuation p1) {
        TraktTokenRefreshCoroutine coroutine = new TraktTokenRefreshCoroutine(refreshToken, clientId, clientSecret, repository, p1);
        coroutine.scope = p2;

        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        String refreshToken = this.refreshToken;
        String clientId = this.clientId;
        String clientSecret = this.clientSecret;
        ApiClient2 repository = this.repository;

        Object answer2;
        try {
            // The body sends the refresh grant with the out-of-band redirect value, together with
            // the client id and secret.
            String requestJson = new JSONObject().put("refresh_token", (Object) refreshToken).put("client_id", (Object) clientId).put("client_secret", (Object) clientSecret).put("redirect_uri", (Object) "urn:ietf:wg:oauth:2.0:oob").put("grant_type", (Object) "refresh_token").toString();
            Checks.checkNotNullExpressionValue(requestJson, "toString(...)");
            String response = ApiClient2.post(repository, "https://api.trakt.tv/oauth/token", RequestBody.create(requestJson, ApiClient2.JSON_MEDIA_TYPE), clientId, null);
            // A null response from post yields null without any parse attempt.
            if (response == null) {
                answer2 = null;
            } else {
                answer2 = ApiClient2.parseToken(repository, response);
            }
        } catch (Throwable error) {
            // Any Throwable thrown while building, posting or parsing becomes a Failure, which the
            // check below turns into null. Callers therefore receive either the parsed token or
            // null rather than an exception from this block.
            answer2 = ResultKt.createFailure(error);
        }

        if (!(answer2 instanceof Failure)) {
            return answer2;
        }

        return null;
    }
}
