/*
 * Wraps the view in a frame clock and ViewProvider, launches a DeferredActionTask only in debug
 * builds, and hands the provider to komposition. It then exposes the provider as
 * existingJob.session while startSession runs.
 */
package unnamed

internal suspend fun ViewAttachMonitor.attachCoroutine(
    mainDispatcher: Provider,
    komposition: ComposeBlockFunction2?,
    existingJob: TextInputConnectionBridge,
    nestedWelcome: RequestParams,
) {
    val monotonicFrameClock = BackupManager(view)

    val unconfinedWelcome = ViewProvider(view, ParamsCallback(nestedWelcome), monotonicFrameClock)

    if (BuildFlags.debug) {
        DeferredActionTask(existingJob, monotonicFrameClock, null).also {
            CoroutineBuilders.launch(mainDispatcher, block = it)
        }
    }
    komposition?.invoke(unconfinedWelcome)

    existingJob.session = unconfinedWelcome

    try {
        // Suspends until the session is cancelled.
        startSession(unconfinedWelcome)
    } finally {
        // The finally block clears the session even on cancellation.
        existingJob.session = null
    }
}
