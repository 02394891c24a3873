/*
 * Runs the vault sync loop while the account is linked and a sync is pending. Each pass decrypts
 * the sealed vault, merges it with remote and locally pending lists, ensures this device is in the
 * merged device map, and writes the re-encrypted result back with the version it read. Failures
 * flag another pass after exponential backoff, and successful writes are handed to migrateVault.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.json.JSONArray
import org.json.JSONObject

suspend fun MainViewModel.coroutine(): Unit {
    val syncPrefs = panelPrefs
    var retryDelay = 1000L
    // The flag is cleared at the start of each pass, so anything that sets it during the pass,
    // including the code below, causes another pass.
    while (syncPrefs.isLinked() && vaultSyncPending) {
        vaultSyncPending = false
        val work: InFlightThrottle.Task = syncTask
        var failure: Exception? = null
        try {
            // Once execute succeeds, the finally block closes the task even on exceptions or an
            // early return@sync.
            work.execute()
            try {
                run sync@{
                    val secretKey = syncPrefs.getSecretKey()
                    if (secretKey != null) {
                        val accountId = syncPrefs.accountId
                        var sealed: SyncResponse? = null
                        sealed = withContext(Dispatchers.IO) {
                            VaultSyncApi.readPrefs(syncPrefs).getOrThrow()
                        }
                        val sealedKey = sealed.sealedKey
                        val local =
                            if (sealedKey != null) {
                                val text = CryptoUtils.decrypt(sealedKey, secretKey).toString(Charsets.UTF_8)
                                // A bare JSON array is wrapped as {"lists": [...]}. An object
                                // whose "lists" is not an array throws, which lands in the generic
                                // catch and is retried with backoff.
                                if (text.trimStart().startsWith("[")) JSONObject().put("lists", JSONArray(text))
                                else JSONObject(text).apply {
                                    if (has("lists") && optJSONArray("lists") == null) {
                                        throw IllegalArgumentException("invalid_lists")
                                    }
                                }
                            } else JSONObject()
                        val pending = syncPrefs.loadPendingLists()
                        val remote = fetchLists()
                        val firstVault = sealedKey == null
                        val mergedLists = RemoteListsMerger.mergeLists(local, remote, pending, firstVault)
                        val devices = mergedLists.optJSONObject("devices") ?: JSONObject()
                        val deviceId = syncPrefs.getDeviceId()
                        val deviceListed = devices.has(deviceId)
                        // If the device is missing from the merged map but was registered before,
                        // sync is disabled and the pass ends without uploading.
                        if (!deviceListed && syncPrefs.prefs.getBoolean("device_registered", false)) {
                            syncPrefs.disableSync()
                            onDeviceUnregistered()
                            return@sync
                        }
                        if (!devices.has(deviceId)) {
                            // A new device becomes primary only when no listed device is primary yet
                            var primary = false
                            devices.keys().forEach { k -> if (devices.optJSONObject(k)?.optBoolean("primary") == true) primary = true }
                            val pretty = Build.MODEL ?: "Android TV"
                            // For example, if devices holds {"a":{"primary":true}}, the new record
                            // gets primary false and a scope covering all lists and channels.
                            devices.put(deviceId, JSONObject().put("name", pretty).put("platform", "androidtv").put("primary", !primary).put("scope", JSONObject().put("lists", "all").put("chMode", "all").put("channels", JSONArray())))
                            mergedLists.put("devices", devices)
                        }
                        val devRec = devices.optJSONObject(deviceId)
                        // v2 is read before the record is upgraded, so a device added or upgraded
                        // in this pass still takes the upload path below.
                        var v2 = devRec != null && devRec.optInt("syncVersion", 0) == 2
                        if (!v2) {
                            devices.optJSONObject(deviceId)?.put("syncVersion", 2)
                            mergedLists.put("devices", devices)
                        }
                        // Only a brand-new vault is seeded with this device's EPG sources.
                        if (firstVault) {
                            val epg = JSONArray()
                            epgSources.sources().forEach { s -> epg.put(JSONObject().put("id", s.id).put("url", s.url).put("priority", s.priority)) }
                            mergedLists.put("epgSources", epg)
                        }
                        // Upload is skipped only when nothing is pending, the device was already
                        // listed as version 2, the vault exists, and the migration flag is set.
                        if (pending.isEmpty() && deviceListed && !firstVault && v2) {
                            if (syncPrefs.prefs.getBoolean("vault_protocol_migrated", false)) {
                                vaultNeedsMigration = false
                                migrateVault(sealed)
                                // Lists queued meanwhile need another pass
                                if (syncPrefs.loadPendingLists().isNotEmpty()) vaultSyncPending = true
                                return@sync
                            }
                        }
                        val payloadJson = mergedLists.toString().toByteArray(Charsets.UTF_8)
                        val newSealed = CryptoUtils.encrypt(secretKey, payloadJson)
                        val v = sealed.version
                        val newVersion: Long? = withContext(Dispatchers.IO) {
                            // The version read at the start of the pass is sent back with the
                            // write.
                            VaultSyncApi.writeSettings(syncPrefs, "lists", newSealed, v).getOrThrow()
                        }
                        if (newVersion == null) {
                            // A null version flags another pass with no failure recorded, so no
                            // backoff applies.
                            vaultSyncPending = true
                        } else if (syncPrefs.accountId == accountId) {
                            syncPrefs.clearPendingLists(pending)
                            syncPrefs.prefs.edit().putBoolean("vault_protocol_migrated", true).commit()
                            syncPrefs.prefs.edit().putBoolean("device_registered", true).apply()
                            vaultNeedsMigration = false
                            migrateVault(SyncResponse(newSealed, newVersion))
                            // Lists queued meanwhile need another pass
                            if (syncPrefs.loadPendingLists().isNotEmpty()) vaultSyncPending = true
                        }
                    }
                }
            } finally {
                work.close(null)
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it is not counted as a sync failure and retried.
            throw ce
        } catch (t: Exception) {
            failure = t
        }
        if (failure != null) {
            Log.w("OrgSync", "Vault pendiente: ${failure.javaClass.simpleName}")
            vaultSyncPending = true
            delay(retryDelay)
            // The delay doubles from 1 s (1000, 2000, 4000, 8000, 16000) and is then capped, so
            // 32000 becomes 30000.
            retryDelay = (retryDelay * 2).coerceAtMost(30_000L)
        } else {
            retryDelay = 1000L
        }
        // Yielding lets other coroutines run before the next pass starts.
        if (vaultSyncPending) yield()
    }
}
