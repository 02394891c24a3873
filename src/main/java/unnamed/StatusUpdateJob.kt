/*
 * Runs one status update through the view model's updater.
 */
package unnamed

suspend fun statusUpdateJob(viewModel: MainViewModel) {
    // Failures are swallowed.
    runCatching {
        viewModel.statusUpdater.update()
    }
}
