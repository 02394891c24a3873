package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * A value that animates to targets on the frame clock. Its [value] is observable state; starting
 * an animation (or [snapTo]) interrupts the one running, whose velocity the new one takes over.
 */
class Animatable<T> @JvmOverloads constructor(
    initialValue: T,
    @JvmField val converter: ValueConverter = ValueConverter.FLOAT,
    @JvmField val visibilityThreshold: Float = SpringSpec.DEFAULT_THRESHOLD,
) {
    private val valueState = MutableState<T>(initialValue)
    private val runningState = MutableState(false)
    private var runningJob: Job? = null
    private var velocity: FloatArray? = null

    /** The current value; reading it in a composable recomposes that composable on every change. */
    val value: T get() = valueState.value

    /** The current value under the setup screens' spelling. */
    fun currentValue(): T = value

    /** The value the last animation was started towards (or the last snapped value). */
    var targetValue: T = initialValue
        private set

    val isRunning: Boolean get() = runningState.value

    /** The value as a state for composables to read. */
    fun asState(): MutableState<T> = valueState

    /**
     * Animates to [targetValue] with [animationSpec] (a spring by default) and returns when it is
     * reached. [block] runs after every frame's value change.
     */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec? = null,
        block: ((Animatable<T>) -> Unit)? = null,
    ): T {
        val job = takeOver()
        this.targetValue = targetValue
        val runner = AnimationRunner(
            animationSpec ?: SpringSpec(SpringSpec.DAMPING_NO_BOUNCY, SpringSpec.STIFFNESS_MEDIUM, visibilityThreshold),
            converter, valueState.peek(), targetValue, velocity,
        )
        runningState.value = true
        try {
            var startNanos = Long.MIN_VALUE
            var finished = false
            while (!finished) {
                finished = withFrameNanos { now ->
                    if (startNanos == Long.MIN_VALUE) startNanos = now
                    val playTime = now - startNanos
                    @Suppress("UNCHECKED_CAST")
                    valueState.value = runner.getValueFromNanos(playTime) as T
                    velocity = runner.getVelocityFromNanos(playTime)
                    block?.invoke(this)
                    runner.isFinishedFromNanos(playTime)
                }
            }
            velocity = null
        } finally {
            release(job)
        }
        return valueState.peek()
    }

    /** Jumps to [targetValue], stopping a running animation. */
    suspend fun snapTo(targetValue: T) {
        val job = takeOver()
        velocity = null
        this.targetValue = targetValue
        valueState.value = targetValue
        release(job)
    }

    /** Stops a running animation where it is. */
    suspend fun stop() {
        val job = takeOver()
        velocity = null
        targetValue = valueState.peek()
        release(job)
    }

    private suspend fun takeOver(): Job? {
        val job = currentCoroutineContext()[Job]
        val previous = runningJob
        runningJob = job
        if (previous != null && previous !== job) {
            previous.cancel()
        }
        return job
    }

    private fun release(job: Job?) {
        if (runningJob === job) {
            runningJob = null
            runningState.value = false
        }
    }
}

/** The picture-in-picture settings row icon (Java: AnimatableKt.getPipIcon()). */
fun getPipIcon(): ImageVector = MaterialIcons.get("Filled.PictureInPicture")

/** The animation duration scale of [context] (its [MotionDurationScale], 1 when it has none). Java: AnimatableKt.v. */
fun v(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

/** Copies a frame's value and velocity into [state] (AnimationScope.updateState). Java: AnimatableKt.V. */
fun V(frame: FrameClock, state: AnimationStateHolder) {
    state.valueState.setValue(frame.valueState.getValue())
    state.velocity = frame.velocity
}
