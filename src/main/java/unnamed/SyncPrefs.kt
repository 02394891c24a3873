/*
 * Keeps this TV's side of account sync: private preferences hold the account id, token, secret
 * key, device id, pairing id and a queue of unacknowledged list changes, and two OkHttp clients
 * serve short HTTP reads and one long-lived WebSocket. startJobs launches a job that sets running,
 * opens the socket through connect and then runs the polling loop, while scheduleReconnect retries
 * connect with a doubling delay as long as running stays true. Outgoing ops and replies go through
 * whatever socket is current, and do nothing when it is null. List changes get increasing sequence
 * numbers and leave the queue only when that exact sequence is acknowledged. disconnect cancels
 * the jobs and closes the socket, and stopSync also wipes the preferences.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Base64
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance holds all mutable sync state in its fields, and the companion helpers receive that
 * instance as a parameter instead of keeping their own state.
 */
class SyncPrefs(context: Application) {

    @JvmField val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope or its other jobs,
     * and Dispatchers.IO suits the blocking network and preference calls made here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val client: OkHttpClient
    val socketClient: OkHttpClient
    // Serializes the status and roster fetches.
    val mutex = Mutex()
    /**
     * Null means no open connection; connect returns early while it is set, and disconnect resets
     * it so a later connect can open a new socket.
     */
    var socket: WebSocket? = null
    /**
     * Written by the job in startJobs and exposed read-only as lastMessageAt.
     */
    var lastSyncAt: Long = 0
    @Volatile var lastConnectAt = 0L

    init {
        // Forces HTTP/1.1, sets finite timeouts and a 25 s ping, and adds a RetryInterceptor that
        // is given this instance; the builder is passed to HttpSupport::createClient, whose result
        // becomes both client and the base for socketClient.
        val bootstrapClient = okhttp3.OkHttpClient.Builder()
            .protocols(listOf(okhttp3.Protocol.HTTP_1_1))
            .connectTimeout(6, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .pingInterval(25, TimeUnit.SECONDS)
            .addInterceptor(RetryInterceptor(this))
            .let(HttpSupport::createClient)
        // client keeps the 20 s read and 30 s call limits and is used for the blocking fetches in
        // fetchFlag.
        client = bootstrapClient

        // The sync socket stays open, so it has no read or call timeout.
        socketClient = bootstrapClient.newBuilder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    var stateListener: ((Any?) -> Unit)? = null

    /**
     * Falls back to a fixed label when Build.MODEL is null, and connect sends it URL-encoded as
     * the name parameter.
     */
    @Volatile var deviceName: String = Build.MODEL ?: "Android TV"

    @Volatile var requestHandler: ((Any?, Any?) -> Unit)? = null

    /**
     * reportImport invokes it with the list id, and only while an account is linked.
     */
    var listsListener: ((Any?) -> Unit)? = null

    /**
     * confirmPairing sets CONFIRMED, stopSync resets it to UNKNOWN, and the pairing watch keeps
     * polling until it reads CONFIRMED.
     */
    val syncState = MutableStateFlow(PairingStatus.UNKNOWN)

    /**
     * startPairingWatch cancels and replaces it, and disconnect cancels it.
     */
    var pairJob: Job? = null

    /** Called after sync has been turned off for a linked account. */
    @Volatile var onUnlinked: (() -> Unit)? = null

    /**
     * Set to true inside stateJob and to false by disconnect; scheduleReconnect schedules nothing
     * while it is false.
     */
    val running = AtomicBoolean()

    var stateJob: Job? = null

    /**
     * scheduleReconnect waits this long and then doubles it, up to 30 000 ms.
     */
    var backoffMillis = 1_000L

    var syncJob: Job? = null

    /**
     * Counts only ops that sendOp hands to the socket successfully; sendResponse does not add to
     * it.
     */
    val sentCount = AtomicInteger()

    /**
     * disconnect sets it back to OFFLINE.
     */
    val connectionState = MutableStateFlow(SyncConnectionState.OFFLINE)

    /** Queue local list changes until they are acknowledged. */
    @Synchronized
    fun recordPendingList(listId: String, deleted: Boolean, created: Boolean) {
        // Nothing is queued while no account and token are stored.
        if (!isLinked()) return
        // The queue is one JSON object string keyed by list id, read, changed and written back
        // whole.
        val wire = JSONObject(prefs.getString(OPT_PENDING_LISTS, "{}") ?: "{}")
        // One counter is shared by all lists, so each call gets a new number; a stored 4 gives
        // this change 5.
        val sequence = prefs.getLong(OPT_LIST_SEQUENCE, 0L) + 1L

        // Remember locally created lists until the change is acknowledged.
        val newCustomSinceRead = !deleted && (created || wire.optJSONObject(listId)?.optBoolean("created") == true)
        // Replaces any earlier entry for the id, so only the newest change per list is queued;
        // created stays true across later edits of a list created since the last acknowledgement,
        // and a deletion drops it.
        wire.put(listId, JSONObject().put("deleted", deleted).put("sequence", sequence).put("created", newCustomSinceRead))
        // commit writes the map and the counter together before returning; @Synchronized on the
        // queue methods keeps their read-modify-write cycles from interleaving.
        prefs.edit().putString(OPT_PENDING_LISTS, wire.toString()).putLong(OPT_LIST_SEQUENCE, sequence).commit()
    }

    /**
     * An imported (or, failed, removed) list for the paired phone: [recordPendingList], then the
     * lists listener asks for a vault pass that carries it.
     */
    fun reportImport(listId: String, deleted: Boolean, created: Boolean) {
        recordPendingList(listId, deleted, created)
        // Matches recordPendingList, which queues nothing while unlinked.
        if (isLinked()) listsListener?.invoke(listId)
    }

    /** Remove only list changes whose exact sequence was acknowledged. */
    @Synchronized
    fun clearAcknowledgedLists(acknowledged: Map<String, PendingListChange>) {
        val wire = JSONObject(prefs.getString(OPT_PENDING_LISTS, "{}") ?: "{}")
        for ((listId, change) in acknowledged) {
            // A change sent with sequence 5 and then edited again to 6 stays queued when 5 is
            // acknowledged, so the newer change is not lost; an entry that is missing gives null
            // and is skipped.
            if (wire.optJSONObject(listId)?.optLong("sequence") == change.sequence) {
                wire.remove(listId)
            }
        }
        // Written back even when no entry matched.
        prefs.edit().putString(OPT_PENDING_LISTS, wire.toString()).commit()
    }

    /**
     * Rebuilds the queue from the stored JSON as id to change, with sequence, deleted flag and
     * created flag.
     */
    @Synchronized
    fun loadPendingLists(): LinkedHashMap<String, PendingListChange> {
        val wire = JSONObject(prefs.getString(OPT_PENDING_LISTS, "{}") ?: "{}")
        return LinkedHashMap<String, PendingListChange>().also { action ->
            for (id in wire.keys().asSequence()) {
                // getJSONObject, getBoolean and getLong throw JSONException for a malformed entry;
                // only created falls back to false.
                val item = wire.getJSONObject(id)
                val deleted = item.getBoolean("deleted")
                val sequence = item.getLong("sequence")
                action[id] = PendingListChange(sequence, deleted, item.optBoolean("created", false))
            }
        }
    }

    /** Fetches the list status for [listId] under the sync lock. */
    suspend fun fetchStatus(listId: String): Boolean = mutex.withLock {
        // The lock is held across the blocking request, so status and roster reads run one after
        // another; fetchFlag stores each result under the same key as its JSON field.
        withContext(Dispatchers.IO) { fetchFlag("lstatus", listId, "lstatus") }
    }

    /** Fetches the roster for [id] under the sync lock. */
    suspend fun fetchRoster(id: String): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) { fetchFlag("roster", id, "roster") }
    }

    /**
     * Returns null when no secret key is stored or it does not decode, and the senders below then
     * send nothing.
     */
    fun encrypt(value: String): String? = secretKey()?.let { CryptoUtils.encrypt(value, it) }

    fun sendHidden(slug: String, on: Boolean) {
        val key = encrypt(slug) ?: return
        sendOp(JSONObject().put("t", "hide").put("key", key).put("on", on))
    }

    fun sendSources(slug: String, refs: List<String>, xsrc: List<String>, autoFo: Boolean?) {
        val key = encrypt(slug) ?: return
        // Refs go out as given, while each hidden ref is encrypted and any ref that fails to
        // encrypt is left out.
        val hiddenRefs = xsrc.mapNotNull { encrypt(it) }
        // When autoFo is null, org.json's put leaves out the "auto" field.
        sendOp(
            JSONObject()
                .put("t", "srcs")
                .put("key", key)
                .put("refs", JSONArray(refs))
                .put("xsrc", JSONArray(hiddenRefs))
                .put("auto", autoFo)
        )
    }

    fun secretKey(): ByteArray? {
        val encoded = prefs.getString(OPT_AK, null) ?: return null
        // The key is stored as URL-safe Base64 without padding or line breaks; a decode error
        // gives null instead of throwing.
        return runCatching { Base64.decode(encoded, Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP) }.getOrNull()
    }

    /**
     * The first call creates a random UUID and stores it through PreferenceWriter, and later calls
     * return the stored value.
     */
    fun deviceId(): String =
        prefs.getString(OPT_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            PreferenceWriter.putString(prefs, OPT_DEVICE_ID, it)
        }

    fun accountId(): String? = prefs.getString(OPT_ACCOUNT_ID, null)

    fun token(): String? = prefs.getString(OPT_TOKEN, null)

    /**
     * Linked means both the account id and the token are stored.
     */
    fun isLinked(): Boolean = accountId() != null && token() != null

    /**
     * The members from here through clearPendingLists forward to the methods and fields above
     * under other names.
     */
    val accountId: String? get() = accountId()

    val token: String? get() = token()

    fun getSecretKey(): ByteArray? = secretKey()

    fun getDeviceId(): String = deviceId()

    fun confirmPair(pairId: String?, confirmedAt: Long) = confirmPairing(pairId, confirmedAt)

    /** The phone's session key for its requests: [secretKey]. */
    fun sessionKey(): ByteArray? = secretKey()

    /** Answers the phone's request: [sendResponse]. */
    fun reply(channel: String, requestId: String, data: String?, error: String?) = sendResponse(channel, requestId, data, error)

    var webSocket: WebSocket?
        get() = socket
        set(value) { socket = value }

    val lastMessageAt: Long get() = lastSyncAt

    fun disableSync() = stopSync()

    fun clearPendingLists(acknowledged: Map<String, PendingListChange>) = clearAcknowledgedLists(acknowledged)

    /** Stores this device's status report, sealed with the account secret, for the phone ("lstatus"). */
    suspend fun sendEncrypted(sealed: String): Boolean =
        withContext(Dispatchers.IO, OrgSyncPutRequest(this, deviceId(), sealed, "lstatus", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) == true

    /**
     * Reads the boolean [key] of the account's value [name] for [id] from the sync server and
     * keeps it under [key] in the preferences; false when there is none or the read fails.
     */
    fun fetchFlag(name: String, id: String, key: String): Boolean {
        // When unlinked, it returns false without a request and leaves the stored value as it was.
        val account = accountId() ?: return false
        val token = token() ?: return false
        // The id is URL-encoded into the query, and the token and account id go in headers.
        val request = Request.Builder()
            .url(SyncServer.baseUrl + "/api/" + name + "?id=" + URLEncoder.encode(id, "UTF-8"))
            .header("Authorization", "Bearer $token")
            .header("X-Dalrimex-Account", account)
            .build()
        // A non-2xx status, a network error or a body that is not JSON all give false, and use
        // closes the response.
        val flag = runCatching {
            client.newCall(request).execute().use { r ->
                r.isSuccessful && JSONObject(r.body!!.string()).optBoolean(key)
            }
        }.getOrDefault(false)
        // The result, false on failure too, replaces the stored value through an asynchronous
        // apply.
        prefs.edit().putBoolean(key, flag).apply()
        return flag
    }

    /** Marks the stored pairing as confirmed when [pairId] matches it. */
    fun confirmPairing(pairId: String?, confirmedAt: Long) {
        val stored = prefs.getString(OPT_PAIR_ID, null)
        // Needs a stored non-blank pair id, an exact match and a positive time, so a confirmedAt
        // of 0 changes nothing.
        if (stored != null && !stored.isBlank() && stored == pairId && confirmedAt > 0L) {
            prefs.edit().putLong(OPT_PAIR_CONFIRMED_AT, confirmedAt).apply()
            syncState.value = PairingStatus.CONFIRMED
        }
    }

    /** Cancels all sync jobs and closes the socket. */
    fun disconnect() {
        // Clearing running first makes later scheduleReconnect calls return without scheduling.
        running.set(false)
        stateJob?.cancel()
        stateJob = null
        syncJob?.cancel()
        syncJob = null
        pairJob?.cancel()
        pairJob = null
        // 1000 is the normal WebSocket close code, and the field is cleared so connect can open a
        // new socket.
        socket?.close(1000, "bye")
        socket = null
        connectionState.value = SyncConnectionState.OFFLINE
    }

    /** Disconnects, forgets the stored account and marks sync as disabled. */
    fun stopSync() {
        disconnect()
        // clear removes every key in this preference file, including the device id, pairing and
        // pending lists, and only sync_disabled is kept.
        prefs.edit().clear().putBoolean(OPT_SYNC_DISABLED, true).apply()
        syncState.value = PairingStatus.UNKNOWN
    }

    fun connect(accountId: String, token: String) {
        // Only one socket is opened at a time through this method.
        if (socket != null) return
        val request = Request.Builder()
            .url(
                SyncServer.baseUrl + "/api/sync?account=" + accountId + "&token=" + token + "&device=" + deviceId() +
                    "&role=tv&name=" + URLEncoder.encode(deviceName, "UTF-8")
            )
            .build()
        // The listener gets the account and token used for this connection.
        socket = socketClient.newWebSocket(request, SyncSocketListener(this, accountId, token))
    }

    fun sendOp(op: JSONObject) {
        val socket = socket ?: return
        // Each op goes alone in the array, as {"type":"op","ops":[op]}.
        val message = JSONObject().put("type", "op").put("ops", JSONArray().put(op)).toString()
        // send returns false when OkHttp will not queue the message, and then nothing is counted.
        if (socket.send(message)) {
            sentCount.incrementAndGet()
        }
    }

    /** Answers the request [id] from [to] with either [body] or [error]. */
    fun sendResponse(to: String, id: String, body: String?, error: String?): Boolean {
        // Reports false when there is no socket to send on.
        val socket = socket ?: return false
        val response = JSONObject().put("type", "res").put("id", id).put("to", to)
        if (body != null) {
            response.put("body", body)
        } else {
            // body takes priority, and when both are null the error defaults to "error".
            response.put("error", error ?: "error")
        }
        return socket.send(response.toString())
    }

    fun startJobs(accountId: String, token: String) {
        // This job only records the current time as lastSyncAt.
        if (syncJob?.isActive != true) {
            syncJob = scope.launch {
                lastSyncAt = System.currentTimeMillis()
            }
        }
        // Only one connect-and-poll loop runs at a time; a second call while stateJob is active
        // starts nothing more.
        if (stateJob?.isActive ==
            true
        ) {
            return
        }
        stateJob = scope.launch {
            running.set(true)
            connect(accountId, token)
            PollingLoopSuspendLambda(this@SyncPrefs, accountId, token).invoke(this)
        }
    }

    /** Reads the organisation state sent by the server. */
    fun parseOrgState(json: JSONObject): OrgState {
        // Missing groups is treated as an empty object, so the group fields below come out empty.
        val groups = json.optJSONObject("groups") ?: JSONObject()
        val version = json.optInt("version", 0)
        val order = toStringList(json.optJSONArray("order"))
        val hidden = toStringList(json.optJSONArray("hidden"))
        val favorites = toStringList(json.optJSONArray("favorites"))
        val overridesJson = json.optJSONObject("overrides")
        val overrides: Map<String, ChannelOverride> = if (overridesJson == null) {
            emptyMap()
        } else {
            val map = HashMap<String, ChannelOverride>()
            for (key in overridesJson.keys()) {
                val item = overridesJson.optJSONObject(key) ?: continue
                val name = optNonEmptyString(item, "name")
                // The number is null when absent or JSON null; optInt gives 0 for a value that is
                // not a number.
                val number = if (item.has("number") && !item.isNull("number")) item.optInt("number") else null
                val group = optNonEmptyString(item, "group")
                val logo = optNonEmptyString(item, "logo")
                // An empty or missing list becomes null, so "no sources" and "field absent" read
                // the same.
                val sources = if (item.has("srcs")) toStringList(item.optJSONArray("srcs")).takeIf { it.isNotEmpty() } else null
                val hiddenSources = if (item.has("xsrc")) toStringList(item.optJSONArray("xsrc")).takeIf { it.isNotEmpty() } else null
                val epg = optNonEmptyString(item, "epg")
                val autoFailover = if (item.has("autoFo") && !item.isNull("autoFo")) item.optBoolean("autoFo") else null
                map[key] = ChannelOverride(name, number, group, logo, sources, hiddenSources, epg, autoFailover)
            }
            map
        }
        val groupOrder = toStringList(groups.optJSONArray("order"))
        val hiddenGroups = toStringList(groups.optJSONArray("hidden"))
        val namesJson = groups.optJSONObject("names")
        val groupNames: Map<String, String> = if (namesJson == null) {
            emptyMap()
        } else {
            val map = HashMap<String, String>()
            for (key in namesJson.keys()) {
                // Names that are null or empty are dropped; whitespace-only names pass because
                // optNonEmptyString checks only length.
                val name = optNonEmptyString(namesJson, key)
                if (name != null) {
                    map[key] = name
                }
            }
            map
        }
        return OrgState(version, order, hidden, favorites, overrides, groupOrder, hiddenGroups, groupNames)
    }

    companion object {
        const val PREFS_NAME = "dalrimex_org_sync"
        const val OPT_ACCOUNT_ID = "account_id"
        const val OPT_TOKEN = "token"
        const val OPT_AK = "ak"
        const val OPT_DEVICE_ID = "device_id"
        const val OPT_PAIR_ID = "pair_id"
        const val OPT_PAIR_CONFIRMED_AT = "pair_confirmed_at"
        const val OPT_SYNC_DISABLED = "sync_disabled"
        const val OPT_PENDING_LISTS = "pending_lists"
        const val OPT_LIST_SEQUENCE = "list_sequence"

        /** Turns sync off when an account is linked and notifies [onUnlinked]. */
        fun disconnectIfPaired(socket: SyncPrefs) {
            // Does nothing when unlinked, so onUnlinked fires only when sync was actually turned
            // off.
            if (socket.isLinked()) {
                socket.stopSync()
                socket.onUnlinked?.invoke()
            }
        }

        /** Restarts the pairing watch when a pairing id is stored. */
        fun startPairingWatch(socket: SyncPrefs) {
            // Nothing starts without a stored pair id.
            if (socket.prefs.getString(OPT_PAIR_ID, null) == null) return
            // Cancelling the old job keeps a single watch running.
            socket.pairJob?.cancel()
            socket.pairJob = socket.scope.launch {
                // Polls every 15 s; fetchRoster does not set CONFIRMED, so the loop ends when
                // other code does, when the pair id is removed or when the job is cancelled.
                while (socket.syncState.value != PairingStatus.CONFIRMED) {
                    val pairId = socket.prefs.getString(OPT_PAIR_ID, null) ?: return@launch
                    socket.fetchRoster(pairId)
                    delay(15_000L)
                }
            }
        }

        fun scheduleReconnect(socket: SyncPrefs, accountId: String, token: String) {
            if (!socket.running.get()) return
            // Double the delay for the next attempt, capped at 30 s.
            val delayMillis = socket.backoffMillis
            // The wait used is the value before doubling, so successive retries wait 1, 2, 4, 8,
            // 16, then 30 s each time.
            socket.backoffMillis = (delayMillis * 2).coerceAtMost(30_000L)
            // The retry job is not kept in a field; when it fires, connect does nothing if a
            // socket already exists.
            socket.scope.launch {
                delay(delayMillis)
                socket.connect(accountId, token)
            }
        }

        /** Returns the value of [name] when present and not empty. */
        fun optNonEmptyString(json: JSONObject, name: String): String? {
            if (json.has(name) && !json.isNull(name)) {
                val value = json.optString(name)
                // Only the empty string is rejected, so "  " is returned as is.
                if (value.length > 0) {
                    return value
                }
            }
            return null
        }

        /** Returns the non-blank strings of [array]. */
        fun toStringList(array: JSONArray?): List<String> {
            if (array == null) {
                return emptyList()
            }
            val list = ArrayList<String>()
            for (i in 0 until array.length()) {
                val value = array.optString(i)
                // Blank entries are skipped, so [" ", "a"] yields ["a"].
                if (!value.isBlank()) {
                    list.add(value)
                }
            }
            return list
        }
    }
}
