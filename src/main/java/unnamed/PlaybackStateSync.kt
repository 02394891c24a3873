/*
 * Decides what to do when playback is being monitored, is enabled and the switcher allows auto
 * switching, and awaitBothWithDelay reports true. The switcher's state is reduced to one
 * SwitchResult. Switching bumps the switch counter, passing opens pendingChannel and finishes, and
 * waiting or exhaustion changes nothing.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

suspend fun playbackStateSync(mainViewModel: MainViewModel, callback: ActionCallback, monitoring: MutableState<Boolean>, enabled: MutableState<Boolean>, player: ExoPlayer, switchCount: QueryState, pendingChannel: MutableState<Channel>, expanded: MutableState<Boolean>) {
    val switcher = mainViewModel.sourceSwitcher
    if (monitoring.value && enabled.value && switcher.autoSwitch) {
        if ((ConstantStrategy.shared.awaitBothWithDelay(switcher.quickCheck, ResetLambda(4, monitoring), PlayerLambda(player, 18), WaitLambda(2, null)))) {
            val job = switcher.pendingJob
            // Order matters: a running pending job always means WAIT, and exhausted is only
            // checked after the one-time fallback branch.
            val switchResult = when { job != null && job.isRunning() -> SwitchResult.WAIT
                !switcher.exhausted && switcher.autoSwitch && !switcher.fallbackTried -> {
                    val source = switcher.currentSource()
                    // Records the current url as failed and sets fallbackTried, so this branch
                    // cannot run again until that flag is cleared elsewhere.
                    if (source?.url != null) switcher.failedUrls.add(source.url)
                    switcher.confirmed = false
                    switcher.watchdog.reset()
                    switcher.fallbackTried = true
                    switcher.mode = SourceKind.SOURCE
                    if (switcher.trySwitch(false)) SwitchResult.SWITCHED else SwitchResult.EXHAUSTED
                }
                switcher.exhausted -> SwitchResult.EXHAUSTED
                else -> SwitchResult.PASS
            }
            when (switchResult) {
                SwitchResult.SWITCHED -> {
                    monitoring.value = true
                    val current = switchCount.current()
                    // notifyCount gets the value before the increment, e.g. 3 when the counter
                    // moves to 4.
                    switchCount.set(current + 1)
                    BackgroundModifiers.notifyCount(current)
                }
                SwitchResult.PASS -> {
                    // Opens the pending channel, expands the stats state, stops monitoring and
                    // then signals completion.
                    mainViewModel.openChannel(pendingChannel.value)
                    DeviceStatsScreen.setExpandedState(expanded, true)
                    monitoring.value = false
                    callback.onDone()
                }
                SwitchResult.EXHAUSTED, SwitchResult.WAIT -> { }
            }
        }
    }
}
