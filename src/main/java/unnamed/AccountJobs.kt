package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The premium account's server work for [MainViewModel]: reading the account this device is
 * signed in to (its devices and places) and removing one of its devices. Errors land in
 * [MainViewModel.retryInfoState]; an expired session signs the device out.
 */
object AccountJobs {
    private val client by lazy { ApiClient() }

    /** Reads the signed-in account into [MainViewModel.sessionErrorState] (null when no session is stored). */
    @JvmStatic
    fun loadAccount(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        val session = viewModel.settings.getPremiumSession()
        if (session.isBlank()) {
            viewModel.sessionErrorState.setValue(null)
            return@launch
        }
        val email = viewModel.settings.preferences.getString("premium_email", "").orEmpty()
        when (val result = client.post("session/list", JSONObject().put("session", session)) { parseAccount(it, email) }) {
            is ApiSuccess<*> -> {
                viewModel.retryInfoState.setValue(null)
                viewModel.sessionErrorState.setValue(result.valor)
                viewModel.fieldKindState.setValue(FieldKind.NADA)
            }
            is RetryInfo -> failed(viewModel, result)
        }
    }

    /** Removes the device with session [sessionId] from the account, then reads the account again. */
    @JvmStatic
    fun removeSession(viewModel: MainViewModel, sessionId: String): Job = BundleUtils.viewModelScope(viewModel).launch {
        val session = viewModel.settings.getPremiumSession()
        if (session.isBlank()) return@launch
        val body = JSONObject().put("session", session).put("id", sessionId)
        when (val result = client.post("session/remove", body) { }) {
            is ApiSuccess<*> -> loadAccount(viewModel)
            is RetryInfo -> failed(viewModel, result)
        }
    }

    private fun failed(viewModel: MainViewModel, error: RetryInfo) {
        viewModel.retryInfoState.setValue(error)
        if (error.reason == ErrorType.LLENO) {
            viewModel.isEmailFlow.setValue(true)
        }
        if (error.reason == ErrorType.SESION) {
            viewModel.cuentaSalir()
        }
    }

    /** {"sesiones":[{id, nombre, plataforma, actual}], "usados", "limite"} of the account [email]. */
    private fun parseAccount(json: JSONObject, email: String): SessionError {
        val sessions = ArrayList<SessionItem>()
        val list = json.optJSONArray("sesiones")
        if (list != null) {
            for (i in 0 until list.length()) {
                val item = list.optJSONObject(i) ?: continue
                sessions += SessionItem(
                    item.optString("id"),
                    item.optString("nombre").ifEmpty { null },
                    item.optString("plataforma").ifEmpty { null },
                    item.optBoolean("actual"),
                )
            }
        }
        val used = if (json.has("usados")) json.optInt("usados") else sessions.size
        val limit = if (json.has("limite")) json.optInt("limite") else null
        return SessionError(true, json.optString("email").ifEmpty { email }, used, limit, sessions)
    }
}
