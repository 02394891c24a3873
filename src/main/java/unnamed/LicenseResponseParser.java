/*
 * Turns a license-server JSON reply into an ApiSuccess or a RetryInfo, with the rule fixed by kind
 * at construction. Kind 0 and any unknown kind simply wrap the parsed LicenseInfo; kind 1 checks
 * for an entitlement and kind 2 for a session token, pairing it with the info. The second argument
 * is never read.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class LicenseResponseParser implements Function2 {
   public final ApiClient licenseService;
   public final int kind;

   public LicenseResponseParser(ApiClient licenseService, int kind) {
      this.kind = kind;
      this.licenseService = licenseService;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      JSONObject object = (JSONObject) first;
      switch (kind) {
         case 0: {
            LicenseInfo info = ApiClient.parseResult(object);
            return new ApiSuccess(info);
         }
         // ok with a non-empty entitlement gives (entitlement, info); failing that, motivo equal
         // to "lleno" still succeeds as (null, info); anything else is a SIN_PREMIUM RetryInfo.
         case 1: {
            String entitlement = object.optString("entitlement");
            if (StringUtil.isNullOrEmpty(entitlement)) {
               entitlement = null;
            }

            boolean ok = object.optBoolean("ok");
            Object result;
            if (ok && entitlement != null) {
               LicenseInfo info = ApiClient.parseResult(object);
               Pair value = new Pair(entitlement, info);
               result = new ApiSuccess(value);
            } else if (Checks.areEqual(object.optString("motivo"), "lleno")) {
               LicenseInfo info = ApiClient.parseResult(object);
               Pair value = new Pair(null, info);
               result = new ApiSuccess(value);
            } else {
               ErrorType reason = ErrorType.SIN_PREMIUM;
               result = new RetryInfo(reason, null, null, 6);
            }

            return result;
         }
         // An empty or absent session gives a RED RetryInfo; otherwise the result is (session,
         // info).
         case 2: {
            String session = object.optString("session");
            Object result;
            if (StringUtil.isNullOrEmpty(session)) {
               ErrorType reason = ErrorType.RED;
               result = new RetryInfo(reason, null, null, 6);
            } else {
               LicenseInfo info = ApiClient.parseResult(object);
               Pair value = new Pair(session, info);
               result = new ApiSuccess(value);
            }

            return result;
         }
         default: {
            LicenseInfo info = ApiClient.parseResult(object);
            return new ApiSuccess(info);
         }
      }
   }
}
