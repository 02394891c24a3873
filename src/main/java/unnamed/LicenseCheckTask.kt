package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Asks the licence server whether a stored entitlement still holds for this device: true when it
 * does, false when the server refuses it, null when there is no answer (network or HTTP error),
 * so that an unreachable server changes nothing.
 */
class LicenseCheckTask(
    private val entitlement: String,
    private val deviceId: String,
    private val api: LicenseApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val body = JSONObject().put("entitlement", entitlement).put("deviceId", deviceId).toString()
        val answer = try {
            LicenseApi.post(api, "/api/license/check", body.toByteArray(LicenseApi.charset))
        } catch (e: java.io.IOException) {
            null
        } ?: return null
        val json = runCatching { JSONObject(answer) }.getOrNull() ?: return null
        return json.optBoolean("ok") && json.optString("entitlement", entitlement) == entitlement
    }
}
