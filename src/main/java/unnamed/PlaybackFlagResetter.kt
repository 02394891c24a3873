package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Si [unlocked] está activo, espera [grace] ms y lo vuelve a false
 * cuando el reproductor lo confirma.
 */
private suspend fun PlaybackFlagResetter(
    grace: Long,
    player: ExoPlayer,
    unlocked: MutableState<Boolean>,
) {
    if (!unlocked.value) return
    delay(grace)
    // If playWhenReady is false after the wait, the flag stays true.
    if (player.playWhenReady) unlocked.value = false
}
