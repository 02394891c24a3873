/*
 * Runs a five-second watchdog over the current ExoPlayer and connection, which updates the
 * candidate switcher's health record, logs a diagnostic line, probes the egress IP now and then
 * and reacts to frozen playback. State lives across passes in switcher.health and in viewModel
 * fields such as lastPositionMs, stallCount and heartbeatCount, so each tick compares against what
 * the previous tick wrote. Once sustained progress is proven, the current candidate is marked
 * working both in the switcher and in preferences.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class PlaybackHeartbeat(private val viewModel: MainViewModel) {

    // Loop de salud mientras el canal está arriba (un tick cada 5s).
    // 1) Monitor de salud del CANDIDATO (cadena en uso): 60s de avance sostenido ⇒ se marca como bueno.
    // 2) Loguea estado/posición/buffer/túnel y cada 12 ticks consulta la IP de salida.
    // 3) Detecta congelamientos y reconecta.
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // There is no exit condition; the loop ends only when the coroutine is cancelled, which
        // the delay at the bottom observes.
        while (true) {
            val p = viewModel.currentPlayer()
            // A throwing isActive call counts as tunnel down, which also skips the egress probe
            // below.
            val tunnelUp = runCatching { viewModel.connection.isActive() }.getOrDefault(false)

            // Mientras se REPRODUCE, refresca el estado del túnel.
            runCatching {
                if (viewModel.playbackActive.value) {
                    viewModel.updateConnectionState(viewModel.connection.state())
                }
            }

            val pos = (p as ExoPlayer?)?.currentPosition ?: 0L
            val buffered = (p as ExoPlayer?)?.totalBufferedDuration ?: 0L

            val player = p as ExoPlayer?
            val playing = (p as ExoPlayer?)?.isPlaying == true
            val counters = player?.videoDecoderCounters
            counters?.let { synchronized(it) {} }
            val format = player?.videoFormat

            // Progress is counted in rendered video buffers when a video format is known,
            // otherwise in playback position; an audio-only stream at 12000 ms then 17000 ms still
            // counts as advancing.
            val decodedFrames = if (format != null) (counters?.renderedOutputBufferCount?.toLong() ?: 0L) else pos

            val switcher = viewModel.candidateSwitcher
            val now = SystemClock.elapsedRealtime()
            val health = switcher.health
            // This is 0 on the first tick, which falls outside the 1..15000 window below and so
            // starts the count from scratch.
            val sinceLastTick = health.lastTickAt?.let { now - it.toLong() } ?: 0L
            // Progress accumulates only over unbroken ticks: playing now and last time, more
            // frames than before, and a gap of at most 15 s. At 5 s per tick, twelve such ticks
            // reach 60000 ms. Any miss resets the total and re-arms reported, so the success
            // branch fires once per run of progress.
            if (playing && health.wasPlaying && decodedFrames > health.lastFrames && sinceLastTick in 1L..15000L) {
                health.progressMs += sinceLastTick
            } else {
                health.progressMs = 0L
                health.reported = false
            }
            health.lastTickAt = now
            health.lastFrames = decodedFrames
            health.wasPlaying = playing

            if (health.progressMs >= 60000L && !health.reported) {
                health.reported = true
                switcher.failureCount = 0
                switcher.retryCount = 0
                switcher.switchPending = false
                switcher.currentCandidate()?.url?.let { url ->
                    switcher.workingUrls.add(url)
                    switcher.stableUrls.add(url)
                }
                switcher.hasWorkingCandidate = true
                switcher.workingCount.value = switcher.workingCount.value + 1

                val channel = viewModel.currentChannel()
                if (channel != null) {
                    val candidate = viewModel.candidateSwitcher.currentCandidate()
                    if (candidate != null) {
                        val player = viewModel.currentPlayer()
                        val currentPlayableUrl = (player as ExoPlayer?)?.currentMediaItem?.localConfiguration?.uri?.toString()
                        val url = candidate.url

                        // Results are recorded only if the player is really on this candidate's
                        // URL, so a candidate switched away from in the meantime is not marked
                        // good.
                        if (currentPlayableUrl == url) {
                            if (!viewModel.candidateSwitcher.isCooperativeModeEnabled && candidate.headers == "" && candidate.protocol == "HLS") {
                                val host = XtreamParser.normalizeHost(url)
                                val settings = viewModel.settings
                                if (host.isNotEmpty() && !settings.isXtreamHostFresh(host)) {
                                    // The in-memory count per host rises by one per healthy
                                    // report, and from the third report on, while the host is not
                                    // fresh, the host is written to preferences.
                                    val hits = (settings.pendingCache[host] ?: 0) + 1
                                    settings.pendingCache[host] = hits
                                    if (hits >= 3) {
                                        val raw = settings.preferences.getStringSet("xtream_hls_hosts", emptySet()) ?: emptySet()
                                        // The stored set is copied because a set returned by
                                        // SharedPreferences must not be changed in place, and
                                        // older entries for the host are dropped so it appears
                                        // once as host=timestamp.
                                        val set = HashSet<String>(raw)
                                        val iterator = set.iterator()
                                        while (iterator.hasNext()) {
                                            if (iterator.next().substringBefore('=') == host) iterator.remove()
                                        }
                                        set.add("$host=${System.currentTimeMillis()}")
                                        settings.preferences.edit().putStringSet("xtream_hls_hosts", set).apply()
                                    }
                                }
                            }

                            val id = EntryMapper.streamId(channel)
                            val encoded = candidate.toRef()
                            val prefs = viewModel.appPrefs.prefs

                            // The candidate is saved under good: plus the stream id, and any dead:
                            // marker for that id is removed.
                            prefs.edit().putString("good:$id", encoded).apply()

                            val deadKey = "dead:${EntryMapper.streamId(channel)}"
                            if (prefs.contains(deadKey)) {
                                prefs.edit().remove(deadKey).apply()
                            }
                        }
                    }
                }
            }

            val s = player?.playbackState
            val tunnelState = viewModel.connection.state()
            val egress = viewModel.egressState.value

            Log.i("CutDiag",
                "hb playing=" + playing + " state=" + s +
                        " pos=" + pos + "ms buffered=" + buffered + "ms " +
                        "tunnelActive=" + tunnelUp + " tunnelState=" + tunnelState +
                        " egress=" + egress
            )

            // At 5 s per tick, every twelfth tick comes about once a minute; the counter also
            // advances while the tunnel is down, and those ticks just skip the probe.
            viewModel.heartbeatCount += 1
            if (tunnelUp && viewModel.heartbeatCount % 12 == 0) {
                // runCatching absorbs both probe errors and the 6 s timeout, yielding null, so a
                // missing or blank result leaves egress state untouched.
                val ip = runCatching { withTimeout(6000L) { viewModel.probeEgress() } }.getOrNull()
                if (!ip.isNullOrBlank()) {
                    val prev = viewModel.egressIp
                    // A change is logged only against an IP already seen in this session; the
                    // first successful probe only sets egressIp.
                    if (prev != null && ip != prev) {
                        viewModel.egressChangedAt = System.currentTimeMillis()
                        viewModel.previousEgressIp = viewModel.egressIp
                        Log.w(
                            "CutDiag", "EGRESS IP CHANGED " +
                                    "${viewModel.previousEgressIp} → $ip " + // ← interpolación
                                    "(Cloudflare rotó la salida → el proveedor tira la sesión)"
                        )
                    }

                    // Runs once per view model: the first probed IP is compared with the one
                    // stored by an earlier run, and a differing pair (old, new) is published as a
                    // notice.
                    if (!viewModel.egressChecked) {
                        viewModel.egressChecked = true
                        val last = viewModel.settings.preferences.getString("last_egress_ip", "") ?: ""
                        if (last.isNotBlank() && last != ip) {
                            viewModel.ipChangeNotice.value = last to ip
                            Log.i("CutDiag", "IP de salida cambió al arrancar: $last → $ip (aviso al usuario, ~60s)")
                            BundleUtils.scopeOf(viewModel).launch { viewModel.hideIpNotice() }
                        }
                    }
                    if ((viewModel.settings.preferences.getString("last_egress_ip", "") ?: "") != ip) {
                        PreferenceWriter.putString(viewModel.settings.preferences, "last_egress_ip", ip)
                    }
                    viewModel.egressIp = ip
                    viewModel.egressState.value = ip
                }
            }

            // Congelado = play con buffer ~0 Y posición sin avanzar desde el tick anterior.
            // Tres ticks seguidos ⇒ reconexión (como mucho una cada 30s, solo canales en vivo).
            val freeze = playing && buffered < 1000 && pos > 0 && pos == viewModel.lastPositionMs
            // Reproducción sana: buffer holgado y la posición avanzó desde el tick anterior;
            // se limpian los avisos de IP.
            val adaptiveReset = playing && buffered > 3000 && pos > viewModel.lastPositionMs
            // This is written only after both tests, so freeze and adaptiveReset compare against
            // the previous tick's position.
            viewModel.lastPositionMs = pos

            // Any tick that is not frozen resets stallCount, so it takes three frozen ticks in a
            // row, about 15 s, to reach the threshold.
            if (freeze) {
                viewModel.stallCount++
                if (viewModel.stallCount >= 3) {
                    // The count restarts even when the 30 s throttle or a non-live channel blocks
                    // the reconnect, so another attempt needs three more frozen ticks.
                    viewModel.stallCount = 0
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - viewModel.lastReconnectAt >= 30000) {
                        // The throttle time is set before the channel check, so a frozen non-live
                        // channel also starts a 30 s window.
                        viewModel.lastReconnectAt = currentTime
                        val chan = viewModel.currentChannel()
                        if (chan != null && chan.type == StreamType.LIVE) {
                            Log.i("CutDiag", "STREAM CONGELADO detectado → reconectando (libera y recoge el slot)")
                            BundleUtils.scopeOf(viewModel).launch { viewModel.checkPlayback(chan) }
                        }
                    }
                }
            } else {
                viewModel.stallCount = 0
            }

            // Healthy playback re-arms the dismissed flag and clears any pending IP-change notice.
            if (adaptiveReset) {
                if (viewModel.ipNoticeDismissed.value) viewModel.ipNoticeDismissed.value = false
            }

            if (adaptiveReset && viewModel.ipChangeNotice.value != null) {
                viewModel.ipChangeNotice.value = null
            }

            delay(5000)
        }
    }
}
