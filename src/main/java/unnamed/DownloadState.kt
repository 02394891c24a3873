package unnamed

/** The update download: idle, running with its [Progress] (0..1), ready (handed to the installer) or failed. */
sealed class DownloadState {
    object Idle : DownloadState()

    data class Progress(val progress: Float) : DownloadState()

    object Ready : DownloadState()

    object Failed : DownloadState()
}
