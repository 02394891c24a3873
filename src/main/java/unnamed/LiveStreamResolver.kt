/*
 * Plays a finished EPG programme as catch-up. It resolves the channel and checks that the
 * programme has ended and started within the channel's catch-up days. The replay URL comes from
 * the channel's catch-up mode or source. Failing that, it is an Xtream timeshift path or a
 * default-mode timeshift URL. A copy of the channel, named after the programme, is then played.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Catch-up: si el programa del player ya terminó y sigue dentro de los días de archivo del canal,
// resolvemos la URL de replay y la reproducimos.
internal suspend fun MainViewModel.playPlayerCatchup(
    channel: Channel,
    liveKey: String,
    programme: EpgProgram
) {
    val resolved = resolveChannel(channel, null)
    val info = findStream(resolved, liveKey)
    // A stream that is found but not ready stops here; a missing stream continues without an
    // Xtream account.
    if (info != null && !isReady(info)) return
    val account = info?.xtreamAccount()
    val replayDays = resolved.catchupDays
    var replayUrl: String? = null
    // Example: with catchupDays 3, the window is 3 × 86 400 000 = 259 200 000 ms from the
    // programme start.
    if (replayDays != null &&
        programme.stopEpochMs <= nowMs() &&
        nowMs() - programme.startEpochMs <= replayDays * 24L * 60L * 60L * 1000L
    ) {
        val startSec = programme.startEpochMs / 1000L
        val endSec = programme.stopEpochMs / 1000L
        val nowSec = nowMs() / 1000L
        val replayMode = resolved.catchupMode
        val replaySource = resolved.catchupSource
        // && binds tighter than ||, so this reads as (a non-blank source) or (any non-null mode).
        if (replaySource != null && !replaySource.isBlank() || replayMode != null) {
            replayUrl = TimeshiftUrls.buildTimeshiftUrl(
                resolved.streamUrl,
                resolved.catchupMode,
                resolved.catchupSource,
                startSec,
                endSec,
                nowSec
            )
        }
        if (replayUrl == null) {
            replayUrl = if (account != null) {
                // Timeshift de Xtream: /timeshift/usuario/clave/duración en minutos/inicio/stream.m3u8
                val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(
                    Date(programme.startEpochMs)
                )
                val streamId = resolved.id.removePrefix("xt-live-")
                // Integer division truncates to whole minutes, so a 90.5-minute programme gives
                // 90.
                val durationMin = (programme.stopEpochMs - programme.startEpochMs) / 60000L
                account.baseUrl.trimEnd('/') + "/timeshift/" + account.username + "/" + account.password +
                    "/" + durationMin + "/" + start + "/" + streamId + ".m3u8"
            } else {
                TimeshiftUrls.buildTimeshiftUrl(
                    resolved.streamUrl,
                    replayMode ?: "default",
                    resolved.catchupSource,
                    startSec,
                    endSec,
                    nowSec
                )
            }
        }
    }
    if (replayUrl != null) {
        play(resolved.copy(
            name = "⏪ ${programme.title}",
            streamUrl = replayUrl
        ))
    }
}
