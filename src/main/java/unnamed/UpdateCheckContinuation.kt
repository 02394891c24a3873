/*
 * Checks for an app update on Dispatchers.IO and publishes the result in the view model's
 * updateStatus. A suggested update whose version equals the stored update_suggest_dismissed string
 * is published as NoUpdate instead. When the reanudar preference is true, the package from an
 * available or suggested update is installed if the system allows it. The flag is removed when
 * there is no package.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.Dispatchers

class UpdateCheckContinuation(
    @JvmField val viewModel: MainViewModel,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as UpdateCheckContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return UpdateCheckContinuation(viewModel, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        var pkg: UpdatePackage? = null
        // Starts as the resumed value, so after a resume at label 1 it already holds the status
        // from the IO block.
        var outcome = result
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            // reading the field initializes the update configuration
            UpdateConfig.tag
            label = 1
            // reading the field initializes the dispatcher holder
            Dispatchers.Default
            outcome = CoroutineBuilders.withContext(Dispatchers.IO, UpdateCheckBlock(2, null), this)
            if (outcome == suspended) {
                return suspended
            }
        }
        var status = outcome as UpdateStatus?
        val suggested = status is UpdateSuggested
        val model = viewModel
        if (suggested) {
            val dismissed = model.prefs.preferences.getString("update_suggest_dismissed", "")
            // A null stored string counts as empty. For example, a dismissed 1.2 against a
            // suggested 1.2 gives NoUpdate, while a suggested 1.3 keeps the suggestion.
            if ((dismissed ?: "") == (status as UpdateSuggested).version) {
                status = NoUpdate.INSTANCE
            }
        }
        val statusState = model.updateStatus
        statusState.setValue(status)
        // Read back from the state after it is set, and this value decides the install below.
        val current = statusState.getValue() as UpdateStatus?
        val prefsOwner = model.prefsOwner
        if ((prefsOwner.value as SharedPreferences).getBoolean("reanudar", false)) {
            if (current is UpdateAvailable) {
                pkg = current.pkg
            } else if (current is UpdateSuggested) {
                pkg = current.pkg
            }
            // The flag is removed only when no package is found. It stays set when an install is
            // attempted or blocked.
            if (pkg == null) {
                (prefsOwner.value as SharedPreferences).edit().remove("reanudar").apply()
            } else {
                // reading the field initializes the install helper
                InstallHelper.holder
                val context: Context = model.getContext()
                // Below API 26 there is no per-app install permission check, so the install runs.
                // From API 26 on, it also needs canRequestPackageInstalls to return true.
                if (Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()) {
                    model.install(pkg)
                }
            }
        }
        return Unit
    }

}
