/*
 * Downloads a file on the IO dispatcher with progress fed to the view model, then opens it; state
 * goes Progress, then Ready, or back to Idle on cancellation, or Failed after any other error is
 * reported.
 */
package unnamed

import android.app.Application
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFile(application: Application, params: RequestParams2, vm: MainViewModel) {
    try {
        vm.setState(DownloadState.Progress(progress = 0f))
        val fileName = params.title
        val dlParams = params.url
        val file = withContext(Dispatchers.IO) {
            downloadFileFunction(application, dlParams, vm::updateProgressState, fileName)
        }

        vm.setState(DownloadState.Ready)
        withContext(Dispatchers.IO) {
            openFileFunction(application, file)
        }
    } catch (e: CancellationException) {
        vm.setState(DownloadState.Idle)
        // Rethrown so that cancellation still reaches the caller.
        throw e
    } catch (t: Throwable) {
        ErrorReporter.reportError("actualización interna", t)
        vm.setState(DownloadState.Failed)
    }
}
