package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Client of the premium server (https://api.app.example/api/premium/...): JSON POSTs whose
 * answers become [ApiSuccess] or [RetryInfo] (see PremiumPurchaseRequest for the error mapping).
 */
class ApiClient {
    @JvmField
    val httpClient: OkHttpClient = HttpSupport.createClient(
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS)
    )

    /** POSTs [body] to the premium route [path]; a successful answer is read by [parser]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> post(path: String, body: JSONObject, parser: (JSONObject) -> T): ApiResult<T> =
        postWith(path, body) { json, _ -> ApiSuccess(parser(json as JSONObject)) } as ApiResult<T>

    /** As [post], with a parser that gets the answer and its HTTP code and gives the result itself. */
    suspend fun postWith(path: String, body: JSONObject, parser: Function2<Any?, Any?, Any?>): ApiResult<*> =
        withContext(
            Dispatchers.IO,
            PremiumPurchaseRequest(path, body, this, parser, null) as suspend CoroutineScope.() -> Any?
        ) as ApiResult<*>

    /** A session answer: the session token (null when missing) and the premium state. */
    fun leerSesion(json: JSONObject): Pair<String?, LicenseInfo> =
        Pair(json.optString("session").takeUnless { it.isEmpty() }, parseResult(json))

    companion object {
        @JvmField
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun parseResult(json: JSONObject): LicenseInfo = LicenseInfo.from(json)
    }
}
