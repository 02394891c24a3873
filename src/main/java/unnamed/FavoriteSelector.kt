/*
 * Runs one selection attempt on a CandidateSwitcher. invoke starts select on the given
 * continuation. select first suspends through the switcher's backoff for waitMs. It goes on only
 * if the policy's value is true and the candidate's channel name is in the switcher's list. In
 * that case it resets the switcher's retry state and plays through its source callback. Every
 * FavoriteSelector property reads or writes a switcher field, so each assignment in select changes
 * the shared switcher.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun FavoriteSelector.select(waitMs: Long, mode: Int, candidate: Candidate) {
    beforeSelect(waitMs)
    // A false policy value or an unknown channel name sets the status to IdleState2 and leaves the
    // other switcher fields unchanged.
    if (!state.value) {
        progress.value = IdleState2.INSTANCE
        return
    }
    // Matching uses channelName only, so the first entry with that name is chosen when names
    // repeat.
    val nextIndex = channels.indexOfFirst { it.channelName == candidate.channelName }
    if (nextIndex < 0) {
        progress.value = IdleState2.INSTANCE
        return
    }
    index = nextIndex
    selectionMode = mode
    // A name that is already in the attempted set leaves the set unchanged.
    channelIds += candidate.channelName
    attempts = 0
    exhausted = false
    paused = false
    finished = false
    stallTimer.reset()
    entry(channels[nextIndex])
}

/**
 * The attempt [CandidateSwitcher.scheduleAttempt] launches: waits [waitMs] through the switcher's
 * backoff, then makes [candidate] current (round [mode]) and plays it through the switcher's source.
 */
class FavoriteSelector(
    @JvmField val switcher: CandidateSwitcher,
    @JvmField val waitMs: Long,
    @JvmField val mode: Int,
    @JvmField val candidate: Candidate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { select(waitMs, mode, candidate) }
        // Runs select on the caller's continuation without dispatching, and returns
        // COROUTINE_SUSPENDED if the backoff suspends.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun beforeSelect(millis: Long) {
        // The backoff callback receives the raw continuation and must resume it for select to
        // continue.
        suspendCoroutineUninterceptedOrReturn<Any?> { switcher.backoff.invoke(millis, it) }
    }

    val state: SwitchPolicy get() = switcher.policy

    @Suppress("UNCHECKED_CAST")
    val progress: MutableStateFlow<Any?> get() = switcher.statusState as MutableStateFlow<Any?>

    @Suppress("UNCHECKED_CAST")
    val channels: List<Candidate> get() = switcher.candidates as List<Candidate>

    var index: Int
        get() = switcher.index
        set(value) { switcher.index = value }

    var selectionMode: Int
        get() = switcher.backoffAttempt
        set(value) { switcher.backoffAttempt = value }

    @Suppress("UNCHECKED_CAST")
    val channelIds: MutableSet<String?> get() = switcher.attemptedHosts as MutableSet<String?>

    var attempts: Int
        get() = switcher.retries
        set(value) { switcher.retries = value }

    var exhausted: Boolean
        get() = switcher.exhausted
        set(value) { switcher.exhausted = value }

    var paused: Boolean
        get() = switcher.paused
        set(value) { switcher.paused = value }

    var finished: Boolean
        get() = switcher.finished
        set(value) { switcher.finished = value }

    val stallTimer: AttemptTracker get() = switcher.attemptTracker

    /** Plays the candidate now current through the switcher's source callback. */
    @Suppress("UNUSED_PARAMETER")
    fun entry(candidate: Candidate) {
        switcher.source.invoke()
    }
}
