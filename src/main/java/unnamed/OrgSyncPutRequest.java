/*
 * Coroutine body that sends one key/value pair as a JSON object in an HTTP PUT to an API path and
 * yields Boolean success. It needs both an account id and a token from the prefs; if either is
 * null it returns false without any request. invoke builds a fresh instance bound to the given
 * continuation through create and runs it. The request runs synchronously on the prefs' OkHttp
 * client. Cancellation is rethrown, and any other exception is logged and yields false.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;

public final class OrgSyncPutRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String endpoint;
    public final String key;
    public final SyncPrefs session;
    public final String value;

    public OrgSyncPutRequest(SyncPrefs syncManager, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.session = syncManager;
        this.key = str;
        this.value = str2;
        this.endpoint = str3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope provider = (CoroutineScope) obj;
        // create copies the four captured values into a new instance, so each invocation runs with
        // its own continuation.
        return ((OrgSyncPutRequest) create(provider, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrgSyncPutRequest(this.session, this.key, this.value, this.endpoint, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        // A failure delivered by the resumed continuation is rethrown before any work begins.
        ResultKt.throwOnFailure(obj);
        SyncPrefs syncManager = this.session;
        String accountId = syncManager.getAccountId();
        if (accountId == null) {
            return Boolean.FALSE;
        }
        String token = syncManager.getToken();
        if (token == null) {
            return Boolean.FALSE;
        }
        try {
            // The body holds a single field, e.g. key "theme" with value "dark" gives
            // {"theme":"dark"}.
            String string = new JSONObject().put(this.key, this.value).toString();
            Checks.checkNotNullExpressionValue(string, "toString(...)");
            RequestBody create = RequestBody.create(string, MediaType.get("application/json"));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.sync-service.example/api/".concat(this.endpoint));
            requestBuilder.header("Authorization", "Bearer ".concat(token));
            requestBuilder.header("X-Dalrimex-Account", accountId);
            requestBuilder.method("PUT", create);
            Request build = requestBuilder.build();
            // execute blocks the calling thread until the response arrives or the call fails.
            Response response = syncManager.client.newCall(build).execute();
            boolean successful;
            try {
                // The size in the log is the value's character count divided by 1024 with integer
                // division, so a 1500-character value logs 1 KB.
                Log.i("OrgSync", "PUT /api/" + this.endpoint + " → " + response.code() + " (" + (this.value.length() / 1024) + " KB)");
                // only count it when the account and token did not change meanwhile
                if (response.isSuccessful() && Checks.equal(syncManager.getAccountId(), accountId)) {
                    successful = Checks.equal(syncManager.getToken(), token);
                } else {
                    successful = false;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            z = successful;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // Only the exception's class name is logged, and the result stays false.
            Log.w("OrgSync", "PUT /api/" + this.endpoint + " falló: " + e2.getClass().getSimpleName());
        }
        return Boolean.valueOf(z);
    }
}
