/*
 * Prepares the player, waits 1.5 s, then resumes the recording or plays the failover-selected
 * source. It does this only if the same player is still installed, the same channel is current,
 * and the player is ready and not busy.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun MainViewModel.coroutine(channel: Channel): Unit {
    val player = player ?: return
    player.prepare()
    delay(1500L)
    // The reference check catches a player swapped during the delay, which makes this run stale.
    if (this.player !== player) return
    val cur = _currentChannel.value?.streamUrl
    if (cur != channel.streamUrl) return
    if (!player.isReady || isBusy) return
    // Prefer the source currently selected by the failover policy over the channel's own URL
    val url = failoverPolicy.currentSource()?.url ?: channel.streamUrl
    if (isRecording) {
        resumeRecording(url)
        return
    }
    // Ordinals 0 and 1 load and start the source, 3 switches channel, and any other ordinal does
    // nothing.
    when (failoverPolicy.actionFor(FailoverKind.SOURCE).ordinal) {
        0, 1 -> {
            player.setMediaSource(mediaSourceFor(url))
            player.play()
            player.playWhenReady = true
        }
        3 -> switchChannel(channel)
    }
}
