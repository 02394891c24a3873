package unnamed

import org.json.JSONObject

/**
 * POST email/verify con el código; al éxito guarda la sesión y el correo y llama a onVerified().
 */
suspend fun MainViewModel.verifyEmailCode(code: String) {
    // The old error is cleared up front so it isn't shown during the new attempt.
    cargando = true; error = null
    when (val r = cliente.post(
        "email/verify",
        JSONObject().put("email", email).put("code", code)
            .put("deviceId", deviceInfo().id),
        { cliente.leerSesion(it) }
    )) {
        is ApiSuccess -> {
            // The first value is saved as the session; the second goes to aplicarError.
            PreferenceWriter.write(settings.preferences, "premium_session", r.valor.first)
            PreferenceWriter.write(settings.preferences, "premium_email", email)
            aplicarError(r.valor.second)
            evento = FieldKind.NADA
            onVerified()
        }
        is RetryInfo -> error = r
    }
    // Reset after both success and error results.
    cargando = false
}
