package unnamed

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Listens on the sync socket of one account. "state" messages carry the organisation state, which
 * goes to [SyncPrefs.stateListener]; "req" messages are requests from another device, handed to
 * [SyncPrefs.requestHandler] with their sender (answered through [SyncPrefs.sendResponse]); "lists"
 * messages go to [SyncPrefs.listsListener]. A socket that fails or closes is opened again with
 * back-off unless the server refused the account, which unlinks it.
 */
class SyncSocketListener(
    private val sync: SyncPrefs,
    private val accountId: String,
    private val token: String,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        sync.backoffMillis = 1_000L
        sync.lastConnectAt = System.currentTimeMillis()
        sync.connectionState.value = SyncConnectionState.REALTIME
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JSONObject(text) }.getOrNull() ?: return
        sync.lastSyncAt = System.currentTimeMillis()
        when (message.optString("type")) {
            "state" -> message.optJSONObject("state")?.let { sync.stateListener?.invoke(sync.parseOrgState(it)) }
            "req" -> sync.requestHandler?.invoke(message.optString("from"), message)
            "lists" -> sync.listsListener?.invoke(message.opt("lists"))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        dropped(webSocket, refused = false)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val code = response?.code ?: 0
        dropped(webSocket, refused = code == 401 || code == 403)
    }

    private fun dropped(webSocket: WebSocket, refused: Boolean) {
        if (sync.socket !== webSocket) return
        sync.socket = null
        sync.connectionState.value = SyncConnectionState.OFFLINE
        if (refused) {
            SyncPrefs.disconnectIfPaired(sync)
        } else {
            SyncPrefs.scheduleReconnect(sync, accountId, token)
        }
    }
}
