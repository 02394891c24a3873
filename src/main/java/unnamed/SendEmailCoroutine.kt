/*
 * Starts the email step: with loading shown and errors cleared, it posts the address and device
 * language, then on success remembers the address and moves to the code step, or shows the retry
 * error.
 */
package unnamed

import java.util.Locale

import org.json.JSONObject

suspend fun MainViewModel.sendEmailCoroutine(email: String) {
    setLoading(true)
    setError(null)

    // Send the device language along with the address
    val lang = Locale.getDefault().language
    val payload = JSONObject()
        .put("email", email)
        .put("lang", lang)

    when (val result = apiClient.post(path = "email/send", body = payload) { }) {
        is ApiSuccess -> {
            pendingEmail = email
            setAuthStep(FieldKind.CODIGO)
        }
        is RetryInfo -> {
            setError(result)
        }
    }
    setLoading(false)
}
