package unnamed

import android.net.Uri

/** A streaming-session client (describe, set up, play, pause) as its response handlers see it. */
interface StreamingClient {
    val listener: StreamingListener
    val sessionUri: Uri
    var state: Int
    var pausePending: Boolean
    val pendingSeekUs: Long
    var hasUpdatedTimeline: Boolean

    fun startPlayback(offsetMs: Long)
}
