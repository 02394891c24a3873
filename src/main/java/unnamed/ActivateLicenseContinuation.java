/*
 * Coroutine body that activates a license code for a device and yields the server's entitlement
 * string, or null. invoke makes a fresh copy through create, carrying the code, device id and API,
 * and runs it straight away with the scope stored on the copy. The body posts a JSON request,
 * reads the reply and turns every failure or unusable answer into null.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;

public final class ActivateLicenseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final String code;
   public final String deviceId;
   public final LicenseApi api;

   public ActivateLicenseContinuation(String code, String deviceId, LicenseApi api, Continuation completion) {
      super(2, completion);
      this.code = code;
      this.deviceId = deviceId;
      this.api = api;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CoroutineScope scope = (CoroutineScope) first;
      return ((ActivateLicenseContinuation) this.create(scope, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      String deviceId = this.deviceId;
      LicenseApi api = this.api;
      ActivateLicenseContinuation continuation = new ActivateLicenseContinuation(this.code, deviceId, api, completion);
      continuation.scope = scope;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the coroutine was resumed with a failure instead of a value.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      String code = this.code;
      String deviceId = this.deviceId;
      LicenseApi api = this.api;
      Object failureValue = null;
      Object value;
      try {
         JSONObject request = new JSONObject();
         // Upper-casing with Locale.ROOT keeps the code the same whatever the device language.
         String normalized = StringUtil.normalize(code).toString().toUpperCase(Locale.ROOT);
         String body = request.put("code", normalized).put("deviceId", deviceId).toString();
         String response = LicenseApi.post(api, "/api/license/activate", body.getBytes(LicenseApi.charset));
         // A null reply, ok being false, or an empty or missing entitlement all give null.
         if (response != null) {
            JSONObject json = new JSONObject(response);
            if (json.optBoolean("ok")) {
               String entitlement = json.optString("entitlement");
               value = entitlement;
               if (StringUtil.isNullOrEmpty(entitlement)) {
                  value = null;
               }
            } else {
               value = null;
            }
         } else {
            value = null;
         }
      } catch (Throwable e) {
         // Errors from the request or from JSON parsing become a Failure, which the return below
         // replaces with null rather than rethrowing.
         value = ResultKt.createFailure(e);
      }

      return !(value instanceof Failure) ? value : failureValue;
   }
}
