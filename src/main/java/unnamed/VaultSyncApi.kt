package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The account's vault on the sync server: named values sealed with the account secret, each with
 * a version. A write names the version it was based on and is refused (null) when another device
 * wrote in between.
 */
object VaultSyncApi {
    private val JSON = "application/json".toMediaType()

    /** The "lists" vault. */
    fun readPrefs(sync: SyncPrefs): Result<SyncResponse> = runCatching {
        sync.client.newCall(authorised(sync, "lists").get().build()).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code}")
            val json = JSONObject(response.body!!.string())
            SyncResponse(if (json.isNull("data")) null else json.optString("data"), json.optLong("version"))
        }
    }

    /** The new version, or null when [version] is no longer the current one. */
    fun writeSettings(sync: SyncPrefs, name: String, sealed: String, version: Long): Result<Long?> = runCatching {
        val body = JSONObject().put("data", sealed).put("version", version).toString().toRequestBody(JSON)
        sync.client.newCall(authorised(sync, name).put(body).build()).execute().use { response ->
            when {
                response.code == 409 -> null
                !response.isSuccessful -> error("HTTP ${response.code}")
                else -> JSONObject(response.body!!.string()).getLong("version")
            }
        }
    }

    private fun authorised(sync: SyncPrefs, name: String): Request.Builder {
        val account = sync.accountId() ?: error("sin cuenta")
        val token = sync.token() ?: error("sin cuenta")
        return Request.Builder()
            .url("${SyncServer.baseUrl}/api/vault/$name")
            .header("Authorization", "Bearer $token")
            .header("X-Dalrimex-Account", account)
    }
}
