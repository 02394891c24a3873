/*
 * Coroutine body that sends a POST with a JSON body to a premium endpoint keyed by token, then
 * turns the HTTP reply into a result. A successful status hands the parsed JSON and the status
 * code to the parser function. Other statuses and error fields become RetryInfo values, and any
 * exception becomes the generic error held in networkError. invoke builds a fresh copy through
 * create and runs it to completion, because the call is executed synchronously and the body has no
 * suspension points.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.ResponseBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumPurchaseRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String token;
    public final JSONObject body;
    public final ApiClient client;
    public final Function2 parser;


    public PremiumPurchaseRequest(String token, JSONObject body, ApiClient client, Function2 parser, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.body = body;
        this.client = client;
        this.parser = parser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation runs a new instance bound to the given continuation and scope.
        return ((PremiumPurchaseRequest) this.create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumPurchaseRequest request = new PremiumPurchaseRequest(this.token, this.body, this.client, this.parser, continuation);
        request.scope = obj;
        return request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorType networkError = ErrorType.RED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.app.example/api/premium/".concat(this.token));
        builder.header("Content-Type", "application/json");
        String json = this.body.toString();
        Checks.checkNotNullExpressionValue(json, "toString(...)");
        builder.method("POST", RequestBody.create(json, ApiClient.JSON));
        Request request = builder.build();

        Object switchResult;
        try {
            // Runs the call on the current thread; a thrown IOException lands in the outer catch
            // and becomes a network error.
            Response response = this.client.httpClient.newCall(request).execute();
            try {
                // A missing or unparseable body falls back to an empty JSON object
                Object parsed;
                try {
                    ResponseBody responseBody = response.body();
                    String text = responseBody != null ? responseBody.string() : null;
                    // An empty or non-JSON body makes the JSONObject constructor throw, which is
                    // captured as a failure here.
                    parsed = new JSONObject(text == null ? "" : text);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }

                JSONObject body = (JSONObject) (parsed instanceof Failure ? new JSONObject() : parsed);
                boolean successful = response.isSuccessful();
                int code = response.code();

                // Status codes are checked before the error field, so a 401, 403, 409 or 429 reply
                // wins over any error text in the body.
                if (successful) {
                    switchResult = (ApiResult) this.parser.invoke(body, code);
                } else if (code == 401) {
                    switchResult = new RetryInfo(ErrorType.SESION, null, null, 6);
                } else if (code == 409) {
                    switchResult = new RetryInfo(ErrorType.OTRO_EMAIL, null, null, 6);
                } else if (code == 429) {
                    if (Checks.areEqual(body.optString("error"), "demasiados intentos")) {
                        switchResult = new RetryInfo(ErrorType.INTENTOS, null, null, 6);
                    } else {
                        // optInt yields 0 when espera is missing, so for example espera 30 gives a
                        // 30-second wait, while 0 or a negative value gives null.
                        int espera = body.optInt("espera");
                        Integer seconds = espera > 0 ? espera : null;
                        switchResult = new RetryInfo(ErrorType.ESPERA, null, seconds, 2);
                    }
                } else if (code == 403) {
                    switchResult = new RetryInfo(ErrorType.COMPRA, null, null, 6);
                } else if (Checks.areEqual(body.optString("error"), "incorrecto")) {
                    // quedan likewise falls back to 0 when absent.
                    switchResult = new RetryInfo(ErrorType.INCORRECTO, body.optInt("quedan"), null, 4);
                } else if (Checks.areEqual(body.optString("error"), "caducado")) {
                    switchResult = new RetryInfo(ErrorType.CADUCADO, null, null, 6);
                } else if (Checks.areEqual(body.optString("error"), "email inv\u00e1lido")) {
                    switchResult = new RetryInfo(ErrorType.EMAIL, null, null, 6);
                } else {
                    switchResult = new RetryInfo(networkError, null, null, 6);
                }
            } catch (Throwable e) {
                // Closes the response with the pending exception attached and rethrows, so the
                // outer catch still maps it to a failure; this includes a parser that throws or a
                // result that is not an ApiResult.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
        } catch (Throwable e) {
            switchResult = ResultKt.createFailure(e);
        }

        // Any failure while sending or reading the request is reported as a network error
        if (switchResult instanceof Failure) {
            return new RetryInfo(networkError, null, null, 6);
        }

        return switchResult;
    }
}
