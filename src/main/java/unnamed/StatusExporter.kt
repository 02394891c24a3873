/*
 * After a 400 ms delay, builds a JSON status report covering each non-staging playlist, encrypts
 * it with cipherKey and sends it through the vault client. Each entry combines stored playlist
 * fields with counts from the API and any in-progress refresh state read on the IO dispatcher,
 * keyed by playlist id.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StatusExporter(private val repository: MainViewModel, private val cipherKey: ByteArray) {
    suspend fun export() {
        delay(400L)
        // Any failure while building or sending the report is ignored.
        runCatching {
            val root = JSONObject().put("v", 1).put("at", System.currentTimeMillis()).put("dev", repository.vaultClient.deviceId()).put("vaultRevision", repository.vaultRevision)
            val lists = JSONObject()
            val progressMap = withContext(Dispatchers.IO) { repository.statusMap() }
            for (playlist in (repository.api.listNonStaging())) {
                val (live, vod, series) = repository.api.countsFor(playlist.id)
                val st = progressMap[playlist.id]
                // An ERROR phase wins; with no state or a finished one the stored playlist status
                // is reported; otherwise the refresh is still running and shows as loading.
                val phase = when {
                    st?.phase == RefreshState.ERROR -> "error"
                    st == null || st.isFinished() -> playlist.status
                    else -> "loading"
                }
                val entry = JSONObject().put("st", phase)
                    .put("at", playlist.statusAt)
                    .put("sync", playlist.lastSync)
                    .put("on", playlist.enabled)
                    .put("n", JSONObject()
                    .put("live", live)
                    .put("vod", vod)
                    .put("series", series))
                    .apply {
                        // Progress details appear only while refresh state exists for this
                        // playlist.
                        if (st != null) put("progress",
                        JSONObject().put("phase", st.phase.key)
                        .put("done", st.done)
                        .put("unit", "items")
                        .put("startedAt", st.startedAt)
                        .put("at", st.updatedAt)
                        .put("counts", JSONObject()
                        .put("live", st.counts.live)
                        .put("vod", st.counts.vod)
                        .put("series", st.counts.series)))
                    }
                    .apply {
                        // A refresh error takes precedence over the playlist's stored last error.
                        val err = st?.error ?: playlist.lastError
                        if (err != null) put("err", err)
                    }
                    .apply {
                        val genCount = playlist.generatedCount
                        // The generated block is written only when the generated count is
                        // positive.
                        if (genCount > 0) put("gen", JSONObject().put("prov", GuidsHeaders.formatProvider(playlist.generatedProvider)).put("n", genCount))
                    }
                    .apply {
                        // Account details are included only for xtream playlists whose account was
                        // checked at a positive time; a null account status is written as JSON
                        // null so the key stays present.
                        if (!(playlist.type != "xtream" || playlist.accountCheckedAt <= 0L)) {
                            put("acc", JSONObject().put("st", playlist.accountStatus ?: JSONObject.NULL)
                            .put("exp", playlist.accountExpiry)
                            .put("max", playlist.maxConnections)
                            .put("act", playlist.activeConnections)
                            .put("created", playlist.accountCreated)
                            .put("trial", playlist.isTrial)
                            .put("at", playlist.accountCheckedAt))
                        }
                    }
                lists.put(playlist.id, entry)
            }
            root.put("lists", lists)
            // The report is serialized as UTF-8 bytes before encryption.
            val bytes = root.toString().toByteArray(Charsets.UTF_8)
            repository.vaultClient.sendEncrypted(CryptoUtils.encrypt(cipherKey, bytes))
        }
    }
}
