/*
 * Wraps an API 29 AudioTrack.Builder call so callers reach it only where API 29 is guaranteed.
 */
package unnamed

import android.media.AudioTrack
import androidx.annotation.RequiresApi

/** AudioTrack.Builder calls that exist from API 29. */
@RequiresApi(29)
object AudioTrackApi29 {
    @JvmStatic
    fun setOffloadedPlayback(builder: AudioTrack.Builder, offload: Boolean) {
        builder.setOffloadedPlayback(offload)
    }
}
