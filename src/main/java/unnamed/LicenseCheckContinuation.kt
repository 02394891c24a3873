/*
 * Re-checks a stored license entitlement on the IO dispatcher and updates the view model's license
 * flag from the answer.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LicenseCheckContinuation(viewModel: MainViewModel) {
    val settings = viewModel.settings
    val entitlement = settings.prefs.getString("license_entitlement", "") ?: ""
    // A missing or blank entitlement skips the check entirely.
    if (entitlement.isBlank()) {
        return
    }
    val deviceId = settings.getDeviceId()
    val licenseClient = viewModel.licenseClient
    val result = withContext(Dispatchers.IO, LicenseCheckTask(entitlement, deviceId, licenseClient, null)) as Boolean?
    if (result == false) {
        // Only a definite false clears the stored entitlement, and a null result leaves every
        // setting unchanged.
        settings.setLicenseEntitlement("")
        viewModel.isLicensed = false
        viewModel.refreshLicenseState()
    } else if (result == true) {
        viewModel.isLicensed = true
        viewModel.refreshLicenseState()
    }
}
