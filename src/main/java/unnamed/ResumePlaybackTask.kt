package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/** After a delay, acts on the expected player if it, the current item and the position are unchanged. */
class ResumePlaybackTask(
    private val delayMs: Long,
    private val viewModel: MainViewModel,
    private val expectedPlayer: ExoPlayer,
    private val mediaId: String?,
    private val positionMs: Long,
    private val playWhenReady: Boolean,
    private val positionSource: MutableState<Long>,
    private val durationSource: MutableState<Long>,
) {
    suspend fun run() {
        delay(delayMs)
        // After the delay, gives up if the position is back to zero, the player or item changed,
        // or the position no longer equals positionMs.
        if (positionSource.value == 0L) return
        if (viewModel.currentPlayer !== expectedPlayer) return
        if (viewModel.currentPlayer?.currentMediaItem?.mediaId != mediaId) return
        if (positionSource.value != positionMs) return
        val player = expectedPlayer
        if (!player.playWhenReady || viewModel.isBusy()) return
        // Only this branch seeks to the default position (C.TIME_UNSET) before preparing.
        if (playWhenReady) {
            player.stop()
            player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            player.prepare()
            player.playWhenReady = true
        } else {
            player.prepare()
        }
    }
}
