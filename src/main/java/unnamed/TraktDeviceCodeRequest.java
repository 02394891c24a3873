/*
 * A coroutine body that asks the Trakt API for an OAuth device code and returns a DeviceCode or
 * null. It posts a JSON body holding the client id, requires device_code and user_code in the
 * reply, and fills the verification URL, interval and expiry with defaults when they are absent.
 * Any exception, including a missing required field, is caught and becomes null.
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

public final class TraktDeviceCodeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final String clientId;
   public final ApiClient2 client;

   public TraktDeviceCodeRequest(String clientId, ApiClient2 client, Continuation completion) {
      super(2, completion);
      this.clientId = clientId;
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows at once if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      Object deviceCode;
      try {
         String body = (new JSONObject()).put("client_id", this.clientId).toString();
         Checks.checkNotNullExpressionValue(body, "toString(...)");
         String response = ApiClient2.executePost(this.client, "https://api.trakt.tv/oauth/device/code", RequestBody.create(body, ApiClient2.JSON_MEDIA_TYPE), this.clientId, null);
         // A null response also produces null, without any exception.
         if (response == null) {
            deviceCode = null;
         } else {
            JSONObject json = new JSONObject(response);
            String code = json.getString("device_code");
            Checks.checkNotNullExpressionValue(code, "getString(...)");
            String userCode = json.getString("user_code");
            Checks.checkNotNullExpressionValue(userCode, "getString(...)");
            // The defaults are the activate page, interval 5 and expires_in 600.
            String verificationUrl = json.optString("verification_url", "https://trakt.tv/activate");
            Checks.checkNotNullExpressionValue(verificationUrl, "optString(...)");
            int interval = json.optInt("interval", 5);
            int expiresIn = json.optInt("expires_in", 600);
            // DeviceCode takes interval and expiry first, ahead of the three strings.
            deviceCode = new DeviceCode(interval, expiresIn, code, userCode, verificationUrl);
         }
      } catch (Throwable e) {
         deviceCode = ResultKt.createFailure(e);
      }

      // A failed request yields null.
      if (deviceCode instanceof Failure) {
         deviceCode = null;
      }

      return deviceCode;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      TraktDeviceCodeRequest request = new TraktDeviceCodeRequest(this.clientId, this.client, completion);
      request.scope = scope;
      return request;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((TraktDeviceCodeRequest)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
