/*
 * Handles an encrypted voice command sent over remoteBridge. It replies "sin_clave" when no
 * session key exists, and "cifrado" when the payload fails to decrypt or is not valid JSON.
 * Otherwise it shows VoiceUnavailableNotice on the main dispatcher and returns an encrypted fixed
 * "not available" JSON.
 */
package unnamed

import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class VoiceCommandDecryptor(
    private val viewModel: MainViewModel,
    private val channel: String,
    private val requestId: String,
    private val encryptedPayload: String,
) : suspendcodeunit2 {
    var state: Int = 0
    var errorJson: JSONObject? = null
    var key: ByteArray? = null

    override suspend fun run(): Any {
        val bridge = viewModel.remoteBridge
        val sessionKey = bridge.sessionKey()
        if (sessionKey == null) {
            bridge.reply(channel, requestId, null, "sin_clave")
            return Unit
        }
        // runCatching turns any decryption, UTF-8 or JSON failure into null, which is then
        // reported as "cifrado".
        val decoded: Any? =
            runCatching {
                val plain = CryptoUtils.decrypt(encryptedPayload, sessionKey)
                JSONObject(String(plain, Charsets.UTF_8))
            }.getOrNull()
        if (decoded == null) {
            bridge.reply(channel, requestId, null, "cifrado")
            return Unit
        }
        // The reply is the same whatever the decoded command contains.
        val response: JSONObject? =
            JSONObject()
                .put("ok", false)
                .put("error", "no_disponible")
                .put("human", "El control por voz todavía no está disponible en esta versión.")
        withContext(Dispatchers.Main) {
            VoiceUnavailableNotice(viewModel, channel).run()
        }
        val random: SecureRandom = CryptoUtils.random
        val json = response.toString()
        val bytes = json.toByteArray(Charsets.UTF_8)
        // The response is encrypted with the same session key that decrypted the request, and the
        // error argument is null.
        bridge.reply(channel, requestId, CryptoUtils.encrypt(sessionKey, bytes), null)
        return Unit
    }
}
