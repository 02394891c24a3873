/*
 * Polls the pairing-status endpoint while the sync state is WAITING, with a three-second wait
 * between rounds, and turns each response into a PairingStatus value or a confirmPair call. Each
 * round reads the pair id, account id and token from SyncPrefs and sends no request if any of them
 * is missing. A response is dropped if the stored pair id or account changed meanwhile. The loop
 * ends once the state is no longer WAITING or isLinked() returns false.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import okhttp3.Request
import org.json.JSONObject

internal suspend fun pairingStatusPoller(pairingState: SyncPrefs) {
    while (true) {
        val pid = pairingState.prefs.getString("pair_id", null)
        // The chained lets skip each later read once an earlier value is null.
        val accountId = pid?.let { pairingState.accountId }
        val key = accountId?.let { pairingState.token }
        if (pid != null && accountId != null && key != null) {
            try {
                val request = Request.Builder()
                    .url("https://api.pairing-service.example/api/pair/status?pairId=$pid")
                    .header("Authorization", "Bearer $key")
                    .header("X-Dalrimex-Account", accountId)
                    .build()
                pairingState.client.newCall(request).execute().use { r ->
                    // The pairing or account may have changed while the request was running.
                    if (pairingState.prefs.getString("pair_id", null) != pid || pairingState.accountId != accountId) return@use
                    when {
                        // A 404 leaves WAITING, so the check after the request ends the loop.
                        r.code == 404 -> pairingState.syncState.value = PairingStatus.UNKNOWN
                        r.isSuccessful -> {
                            val json = JSONObject(r.body!!.string())
                            // A body that reports a different pair id is ignored.
                            if (json.optString("pairId") != pid) return@use
                            when (json.optString("status")) {
                                "paired" -> pairingState.confirmPair(pid, json.optLong("pairedAt", 0L))
                                "expired" -> pairingState.syncState.value = PairingStatus.EXPIRED
                                "waiting" -> if (pairingState.syncState.value != PairingStatus.CONFIRMED) pairingState.syncState.value = PairingStatus.WAITING
                            }
                        }
                    }
                }
            } catch (c: CancellationException) {
                // Cancellation is rethrown so the generic catch below cannot swallow it and keep
                // polling.
                throw c
            } catch (e: Exception) {
                // Request and parse failures are ignored.
            }
        }
        // This is also checked when no request was sent, so a state other than WAITING stops
        // polling even without credentials.
        if (pairingState.syncState.value != PairingStatus.WAITING) return
        delay(3000L)
        if (!pairingState.isLinked()) return
    }
}
