/*
 * After a 2.5 second wait, reports a finished source through onComplete only if the same player,
 * stream, id and media item are still current and the player ended while still set to play without
 * being stalled.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function2

internal suspend fun MainViewModel.playbackCheck(
    player: ExoPlayer,
    streamUrl: String,
    expectedId: Long,
    expectedItem: MediaItem?,
    onComplete: Function2<SourceKind, Boolean, Unit>,
    currentId: MutableState<Long>,
) {
    delay(timeMillis = 2500)

    // Reference comparison: a replaced player means this check is stale.
    if (currentPlayer() !== player) return
    val channel = currentChannel()
    if (channel?.streamUrl != streamUrl) return

    // Only act when nothing changed and playback ended while it should still be playing
    if (currentId.value != expectedId ||
        player.currentMediaItem !== expectedItem ||
        player.playbackState != Player.STATE_ENDED ||
        !player.playWhenReady ||
        isStalled()
    ) {
        return
    }

    onComplete(SourceKind.SOURCE, true)
}
