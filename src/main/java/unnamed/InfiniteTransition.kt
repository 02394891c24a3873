package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs child animations that repeat for as long as the transition stays in the composition
 * (rememberInfiniteTransition). One frame loop steps every child [AnimatedValue] with the time
 * since the transition started.
 */
class InfiniteTransition(@JvmField val label: String?) {
    /** Frame time of the transition's first frame, or Long.MIN_VALUE before it. */
    @JvmField var startTime: Long = Long.MIN_VALUE
    @JvmField val items = ArrayList<AnimatedValue>()
    /** True while there are children to animate; the frame loop runs only then. */
    @JvmField val isRunning = MutableState(false)

    fun addAnimation(animation: AnimatedValue) {
        if (!items.contains(animation)) items.add(animation)
        isRunning.value = true
    }

    fun removeAnimation(animation: AnimatedValue) {
        items.remove(animation)
        if (items.isEmpty()) isRunning.value = false
    }

    /** Steps every child once per frame while running. */
    suspend fun runFrames() {
        while (true) {
            withFrameNanos { now ->
                if (startTime == Long.MIN_VALUE) startTime = now
                val playTime = now - startTime
                for (item in ArrayList(items)) item.onPlayTimeChanged(playTime)
            }
        }
    }

    /** The frame loop's effect: launched while running, cancelled when the transition leaves or stops. */
    internal fun run(composer: Composer) {
        composer.startReplaceGroup(RUN_KEY)
        val running = isRunning.value
        val loop: suspend CoroutineScope.() -> Unit = { if (running) runFrames() }
        Effects.launchedEffect(composer, @Suppress("UNCHECKED_CAST") (loop as Function2<Any?, Any?, Any?>), running)
        composer.endReplaceGroup()
    }

    /**
     * A child animation from [initialValue] to [targetValue] under [animationSpec] (usually an
     * infinite repeatable), whose state is returned.
     */
    fun animateValue(
        initialValue: Number,
        targetValue: Number,
        converter: ValueConverter,
        animationSpec: AnimationSpec,
        composer: Composer,
    ): AnimatedValue {
        composer.startReplaceGroup(ANIMATE_KEY)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeConstants.EMPTY) {
            remembered = AnimatedValue(this, initialValue, targetValue, converter, animationSpec)
            composer.updateRememberedValue(remembered)
        }
        val animation = remembered as AnimatedValue
        animation.updateValues(initialValue, targetValue, animationSpec)
        val effect: (Any?) -> Any? = { scope ->
            addAnimation(animation)
            (scope as DisposableEffectScope).onDispose { removeAnimation(animation) }
        }
        Effects.disposable(animation, effect, composer)
        composer.endReplaceGroup()
        return animation
    }

    companion object {
        private const val RUN_KEY = -1832021395
        private const val ANIMATE_KEY = -1062847727
    }
}
