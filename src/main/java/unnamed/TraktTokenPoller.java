/*
 * Coroutine body that sends one blocking POST to the Trakt device-token endpoint with the device
 * code and the client credentials, and maps the outcome to a result object. A 200 response is
 * parsed into token data, and 400 and 429 mean the token is still pending. The listed error
 * statuses and any other status become error results, and any thrown failure becomes an error
 * result carrying its message. invoke builds a fresh instance through create, which records the
 * coroutine scope, and runs it at once.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import kotlinx.coroutines.CoroutineScope;

public final class TraktTokenPoller extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ApiClient2 api;

    public final String clientSecret;
    public final String clientId;
    public final String code;

    public TraktTokenPoller(String code, String clientId, String clientSecret, ApiClient2 api, Continuation completion) {
        super(2, completion);
        this.code = code;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.api = api;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TraktTokenPoller)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.scope;
        String json;
        try {
            // JSONObject.put declares JSONException, which sneakyThrow rethrows as unchecked so
            // this method does not need to declare it.
            json = (new JSONObject()).put("code", this.code).put("client_id", this.clientId).put("client_secret", this.clientSecret).toString();
        } catch(JSONException e) {
            throw sneakyThrow(e);
        }
        Checks.checkNotNullExpressionValue(json, "toString(...)");
        RequestBody body = RequestBody.create(json, ApiClient2.JSON_MEDIA_TYPE);
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.trakt.tv/oauth/device/token");
        builder.header("Content-Type", "application/json");
        builder.method("POST", body);
        Request request = builder.build();

        Object outcome;
        try {
            // execute() blocks the calling thread until the response arrives.
            Response response = this.api.client.newCall(request).execute();
            try {
                int status = response.code();
                // For example, 503 falls through to the last branch and yields an error with the
                // text "HTTP 503", while 404, 409, 410 and 418 each carry a fixed message.
                if(status == 200) {
                    ResponseBody responseBody = response.body();
                    Checks.checkNotNull(responseBody);
                    TokenData token = ApiClient2.parseToken(this.api, responseBody.string());
                    outcome = new SuccessResult(token);
                } else if(status == 400) {
                    outcome = PendingResult.INSTANCE;
                } else if(status == 404) {
                    outcome = new ErrorResult("Código inválido");
                } else if(status == 418) {
                    outcome = new ErrorResult("Autorización denegada");
                } else if(status == 429) {
                    outcome = PendingResult.INSTANCE;
                } else if(status == 409) {
                    outcome = new ErrorResult("Código ya usado");
                } else if(status == 410) {
                    outcome = new ErrorResult("Código caducado");
                } else {
                    outcome = new ErrorResult("HTTP " + status);
                }
            } catch(Throwable t) {
                // When something inside the block fails, the response is closed with the throwable
                // attached, and the throwable is rethrown to the outer catch.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            response.close();
        } catch(Throwable e) {
            // Any throwable, whether from the network call, reading the body or parsing the token,
            // is wrapped as a failure value instead of propagating.
            outcome = ResultKt.createFailure(e);
        }

        Throwable failure = Result2.exceptionOrNull(outcome);
        if(failure != null) {
            String message = failure.getMessage();
            // A null exception message is replaced by a fixed network-error text, so a failure
            // always ends as an ErrorResult with text.
            if(message == null) {
                message = "Error de red";
            }
            outcome = new ErrorResult(message);
        }
        return outcome;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Copies the constructor values into a new instance and stores the scope argument for
        // invokeSuspend.
        TraktTokenPoller poller = new TraktTokenPoller(code, clientId, clientSecret, api, completion);
        poller.scope = p1;
        return poller;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
