/*
 * Activates a license code and reports each stage through viewModel.licenseStatus. It runs
 * ActivateLicenseContinuation on the IO dispatcher with the code, the device id and
 * viewModel.licenseValidator. A non-null result becomes a stored license with Premium refreshed,
 * and a null result becomes an error message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivateLicenseCoroutine(
    private val viewModel: MainViewModel,
    private val code: String,
) : suspendcodeunit2 {
    var state: Int = 0

    override suspend fun run() {
        val settings = viewModel.settings
        val status = viewModel.licenseStatus

        status.value = "Activando…"
        val deviceId = settings.deviceId()

        val validator = viewModel.licenseValidator
        // The result is cast to String?, and a null value takes the error branch below.
        val token =
            withContext(Dispatchers.IO,
                ActivateLicenseContinuation(
                    code,
                    deviceId,
                    validator,
                    null,
                ) as suspend CoroutineScope.() -> Any?
            ) as String?

        if (token != null) {
            // The token is saved and the flag set before refreshPremium is called.
            settings.saveLicense(token)
            viewModel.licenseActivated = true
            viewModel.refreshPremium()
            status.value = "¡Licencia activada! Ya tienes Premium."
        } else {
            status.value = "Código inválido o ya usado en otro dispositivo"
        }
    }
}
