package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animation entry points for composables: animate*AsState (the returned state follows its target
 * through an animation on the frame clock), infinite transitions, and the spec factories (tween,
 * spring, infinite repeatable). Spellings the screens use are listed with each function.
 *
 * The composable functions take the compiled argument shape: (…, composer, changed, defaults),
 * where bit 1 of defaults means "no spec given" (a spring is used).
 */
object Animations {
    private const val ANIMATE_KEY = 1847039581
    private const val TRANSITION_KEY = 1013651573
    private const val DP_THRESHOLD = 0.1f
    private const val INT_THRESHOLD = 1f

    /** Animates towards [targetValue]; each new target starts from where the value stands. */
    @JvmStatic
    fun animateValueAsState(
        targetValue: Any,
        converter: ValueConverter,
        animationSpec: AnimationSpec?,
        visibilityThreshold: Float,
        composer: Composer,
    ): MutableState<Any?> {
        composer.startReplaceGroup(ANIMATE_KEY)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeConstants.EMPTY) {
            remembered = Animatable<Any?>(targetValue, converter, visibilityThreshold)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val animatable = remembered as Animatable<Any?>
        val spec = animationSpec ?: SpringSpec(SpringSpec.DAMPING_NO_BOUNCY, SpringSpec.STIFFNESS_MEDIUM, visibilityThreshold)
        val follow: suspend CoroutineScope.() -> Unit = {
            if (animatable.targetValue != targetValue) animatable.animateTo(targetValue, spec)
        }
        Effects.launchedEffect(composer, @Suppress("UNCHECKED_CAST") (follow as Function2<Any?, Any?, Any?>), targetValue)
        composer.endReplaceGroup()
        return animatable.asState()
    }

    private fun specOrDefault(spec: AnimationSpec?, defaults: Int): AnimationSpec? = if (defaults and 2 != 0) null else spec

    /** animateFloatAsState(target, spec, label): the state holds a Float. */
    @JvmStatic
    fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateValueAsState(targetValue, ValueConverter.FLOAT, specOrDefault(animationSpec, defaults), SpringSpec.DEFAULT_THRESHOLD, composer)

    @JvmStatic
    fun animateFloat(targetValue: Float, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults)

    @JvmStatic
    fun animateFloatState(targetValue: Float, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults)

    /** animateDpAsState(target, spec, label): the state holds a Float (dp). */
    @JvmStatic
    fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateValueAsState(targetValue, ValueConverter.FLOAT, specOrDefault(animationSpec, defaults), DP_THRESHOLD, composer)

    @JvmStatic
    fun animate(targetValue: Float, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateDpAsState(targetValue, animationSpec, label, composer, changed, defaults)

    /** animateColorAsState(target, spec, label): the state holds a packed colour Long. */
    @JvmStatic
    fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateValueAsState(targetValue, ValueConverter.COLOR, specOrDefault(animationSpec, defaults), SpringSpec.DEFAULT_THRESHOLD, composer)

    @JvmStatic
    fun animateColor(targetValue: Long, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateColorAsState(targetValue, animationSpec, label, composer, changed, defaults)

    @JvmStatic
    fun animate(targetValue: Long, animationSpec: AnimationSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> =
        animateColorAsState(targetValue, animationSpec, label, composer, changed, defaults)

    /** animateIntAsState(target, spec, label): the state holds an Int. */
    @JvmStatic
    fun animateInt(targetValue: Int, animationSpec: AnimationSpec?, label: String?, composer: Composer): MutableState<Any?> =
        animateValueAsState(targetValue, ValueConverter.INT, animationSpec, INT_THRESHOLD, composer)

    /** rememberInfiniteTransition(label): the transition's frame loop runs while it has children. */
    @JvmStatic
    fun rememberInfiniteTransition(label: String?, composer: Composer, changed: Int): InfiniteTransition {
        composer.startReplaceGroup(TRANSITION_KEY)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeConstants.EMPTY) {
            remembered = InfiniteTransition(label)
            composer.updateRememberedValue(remembered)
        }
        val transition = remembered as InfiniteTransition
        transition.run(composer)
        composer.endReplaceGroup()
        return transition
    }

    @JvmStatic
    fun rememberTransition(label: String?, composer: Composer, changed: Int): InfiniteTransition = rememberInfiniteTransition(label, composer, changed)

    /** InfiniteTransition.animateFloat(initial, target, spec, label). */
    @JvmStatic
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: AnimationSpec, label: String?, composer: Composer, changed: Int, defaults: Int): AnimatedValue =
        transition.animateValue(initialValue, targetValue, ValueConverter.FLOAT, animationSpec, composer)

    @JvmStatic
    fun animateValue(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: AnimationSpec, label: String?, composer: Composer, changed: Int, defaults: Int): AnimatedValue =
        animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults)

    /** InfiniteTransition.animateValue(initial, target, converter, spec, label). */
    @JvmStatic
    fun animateValue(transition: InfiniteTransition, initialValue: Int, targetValue: Int, converter: ValueConverter, animationSpec: AnimationSpec, label: String?, composer: Composer, changed: Int, defaults: Int): AnimatedValue =
        transition.animateValue(initialValue, targetValue, converter, animationSpec, composer)

    /** tween(durationMillis, delayMillis = 0, easing): bit 2 of [defaults] means the default easing. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec =
        TweenSpec(durationMillis, 0, if (defaults and 4 != 0) null else easing)

    @JvmStatic
    fun tweenSpec(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec = tween(durationMillis, defaults, easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold): defaults bits 1, 2, 4 for each. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec = SpringSpec(
        if (defaults and 1 != 0) SpringSpec.DAMPING_NO_BOUNCY else dampingRatio,
        if (defaults and 2 != 0) SpringSpec.STIFFNESS_MEDIUM else stiffness,
        if (defaults and 4 != 0 || visibilityThreshold !is Number) SpringSpec.DEFAULT_THRESHOLD else visibilityThreshold.toFloat(),
    )

    /** infiniteRepeatable(animation, repeatMode): bit 1 of [defaults] means Restart. */
    @JvmStatic
    fun infiniteRepeatable(animation: AnimationSpec, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec =
        InfiniteRepeatableSpec(animation, if (defaults and 2 != 0) RepeatMode.Restart else repeatMode, 0L)

    @JvmStatic
    fun repeatable(animation: AnimationSpec, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec =
        infiniteRepeatable(animation, repeatMode, defaults)
}
