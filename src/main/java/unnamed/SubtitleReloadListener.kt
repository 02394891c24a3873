package unnamed

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * After a downloaded subtitle is added to the media playing: once its tracks are known, the text
 * track type is enabled so the subtitle shows; then the listener removes itself.
 */
class SubtitleReloadListener(private val player: ExoPlayer) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        if (!tracks.containsType(C.TRACK_TYPE_TEXT)) return
        player.removeListener(this)
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .build()
    }
}
