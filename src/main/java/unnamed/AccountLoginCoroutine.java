/*
 * Registers the device with a sync account service once and makes sure a local secret key exists,
 * returning true on success and false on any registration failure. invokeSuspend works through the
 * captured SyncPrefs. If it is not yet linked, it POSTs an empty JSON object with the SyncPrefs
 * HTTP client, reads accountId and token from the JSON reply and stores both in its
 * SharedPreferences. Then, linked or not, it creates a random key when getSecretKey() returns
 * null. invoke and create copy the captured SyncPrefs into a fresh instance and run invokeSuspend
 * on it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AccountLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncPrefs $this_run;

    public AccountLoginCoroutine(SyncPrefs syncPrefs, Continuation continuation) {
        super(2, continuation);
        this.$this_run = syncPrefs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AccountLoginCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountLoginCoroutine(this.$this_run, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SyncPrefs syncPrefs = this.$this_run;
        if (!syncPrefs.isLinked()) {
            Response response;
            try {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://api.sync.example/api/account");
                requestBuilder.method("POST", RequestBody.create("{}", MediaType.get("application/json")));
                Request request = requestBuilder.build();
                // execute() blocks the calling thread, and any exception while building or sending
                // the request ends the call with false before anything is stored.
                response = syncPrefs.client.newCall(request).execute();
            } catch (Exception unused) {
                return Boolean.FALSE;
            }
            try {
                try {
                    // Each early return closes the response before leaving, so the connection is
                    // released on every failure path.
                    if (!response.isSuccessful()) {
                        Boolean bool = Boolean.FALSE;
                        response.close();
                        return bool;
                    }
                    ResponseBody body = response.body();
                    // A missing body fails checkNotNull and malformed JSON fails the constructor;
                    // both are rethrown after closeFinally closes the response, then the outer
                    // catch turns them into false.
                    Intrinsics.checkNotNull(body);
                    JSONObject jSONObject = new JSONObject(body.string());
                    // optString yields an empty string for a missing key, so an absent accountId
                    // or token is rejected by the blank checks just like an empty one.
                    String optString = jSONObject.optString("accountId");
                    if (StringUtil.isBlank(optString)) {
                        Boolean bool2 = Boolean.FALSE;
                        response.close();
                        return bool2;
                    }
                    String optString2 = jSONObject.optString("token");
                    if (StringUtil.isBlank(optString2)) {
                        Boolean bool3 = Boolean.FALSE;
                        response.close();
                        return bool3;
                    }
                    SharedPreferences sharedPreferences = syncPrefs.prefs;
                    // Both values are written together with sync_disabled reset to false; apply()
                    // commits asynchronously.
                    sharedPreferences.edit().putString("account_id", optString).putString("token", optString2).putBoolean("sync_disabled", false).apply();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                response.close();
            } catch (Exception unused) {
                return Boolean.FALSE;
            }
        }
        // This check runs on every call, so an already linked account still gets a key if none is
        // stored.
        if (syncPrefs.getSecretKey() == null) {
            SharedPreferences.Editor editEdit = syncPrefs.prefs.edit();
            byte[] bArr = new byte[32];
            CryptoUtils.random.nextBytes(bArr);
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the 32 random bytes become a
            // 43-character string with no newline or '=' padding.
            editEdit.putString("ak", Base64.encodeToString(bArr, 11)).apply();
        }
        return Boolean.TRUE;
    }
}
