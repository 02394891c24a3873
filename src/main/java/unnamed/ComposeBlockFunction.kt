/*
 * Bundles five bodies behind one three-argument invoke, chosen by kind. They compose a cleared and
 * refilled ComposableGroup, release a DataRecord, build a Modifier3 backed by an animation, set a
 * typeface span on a text range, and build a pointer-input modifier tied to a GestureState. The
 * Compose bodies rely on remembered slots: each rememberedValue call reads the next slot, so the
 * order of reads must be the same on every recomposition. A value is created only when its slot
 * holds ComposeConstants.Empty or a key is reported as changed. The fields first and second carry
 * each kind's inputs, cast to what that body expects.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Three-argument lambda shared by several call sites; [kind] selects the body. */
class ComposeBlockFunction(
    private val second: Any,
    private val kind: Int,
    private val first: Any
) : ComposeLambda {

    /**
     * Used for kind 2: the callback goes into first and the function into second, which is the
     * order that body's casts expect.
     */
    constructor(first: ActionCallback, second: Function1<*, *>) : this(second, 2, first)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // The low bit of p3, and whether p3 masked with 0x11 differs from 16, decide if
                // the body runs. For example, p3 = 16 makes the second test false and p3 = 17
                // makes it true; if the body does not run, the group is skipped.
                if (composer.shouldExecute(p3 as Int and 1, (p3 and 0x11) != 16)) {
                    var remembered = composer.rememberedValue()
                    if (remembered == ComposeConstants.Empty) { remembered = ComposableGroup(); composer.updateRememberedValue(remembered) }
                    val group = remembered as ComposableGroup
                    // The group is reused across recompositions, so its items are cleared before
                    // second refills them; otherwise each pass would add to the previous items.
                    group.items.clear()
                    (second as Function1<Any?, Unit>).invoke(group)
                    group.compose(first as Modifier2, composer, 0)
                } else composer.skipToGroupEnd()
                return Unit
            }
            1 -> {
                // Kind 1 ignores all three arguments and uses only second.
                val updater = DataRecord.referenceUpdater
                val record = second as DataRecord
                updater.set(record, null)
                record.release(null)
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                // Paired with end(false) before the return; both must run so the composer's groups
                // stay balanced.
                composer.startReplaceGroup(759876635)
                var remembered = composer.rememberedValue()
                if (remembered == ComposeConstants.Empty) { remembered = ComposeUtils.derivedStateOf(first as ActionCallback); composer.updateRememberedValue(remembered) }
                val target = remembered as ValueHolder3
                var rememberedAnimation = composer.rememberedValue()
                if (rememberedAnimation == ComposeConstants.Empty) {
                    // The animation is built from the target's packed value only on first
                    // composition; later passes reuse the remembered animation and do not read the
                    // target here.
                    val packed = (target.value as AngleMath).packedValue
                    rememberedAnimation = EmptyKey(AngleMath(packed), AnimationDefaults.converter, AngleMath(AnimationDefaults.threshold), 8)
                    composer.updateRememberedValue(rememberedAnimation)
                }
                val animation = rememberedAnimation as EmptyKey
                val effectKey = Unit
                val animationChanged = composer.changedInstance(animation)
                var effect = composer.rememberedValue()
                // A new effect object is stored when the animation instance changes or nothing is
                // remembered yet; the launched effect itself is keyed by Unit.
                if (animationChanged or (effect == ComposeConstants.Empty)) {
                    effect = StateFollowEffect(target, animation, null); composer.updateRememberedValue(effect)
                }
                UiHelpers.launchedEffect(composer, effect as Function2<*, *, *>, effectKey)
                val valueState = animation.valueState
                val stateChanged = composer.changed(valueState)
                var callback = composer.rememberedValue()
                // The callback passed to second wraps the animation's valueState and is rebuilt
                // only when that state object changes.
                if (stateChanged or (callback == ComposeConstants.Empty)) {
                    callback = StateMachine(0, valueState); composer.updateRememberedValue(callback)
                }
                val action = callback as ActionCallback
                val modifier = (second as Function1<ActionCallback, Modifier3>).invoke(action)
                composer.end(false)
                return modifier
            }
            3 -> {
                val style = p1 as FontSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.fontFamily
                val weight = style.fontWeight
                // Missing attributes fall back to FontWeightSpec.Normal, a style of 0 and a
                // synthesis of 65535 before the font is resolved.
                val resolvedWeight = weight ?: FontWeightSpec.Normal
                val fontStyle = style.fontStyle
                val styleValue = fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis
                val synthesisValue = synthesis?.value ?: 65535
                val intrinsics = (first as ParagraphHolder).intrinsics as TextIntrinsics
                val result = (intrinsics.fontResolver as FontResolver).resolve(fontFamily, resolvedWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not immutable is wrapped in a TypefaceTracker that links to the
                // previous tracker and becomes the new head on intrinsics, so earlier trackers
                // stay reachable.
                if (result !is ImmutableTypeface) {
                    val tracker = TypefaceTracker(result, intrinsics.typefaceTracker)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span covers start to end of the Spannable held in second, while p1 supplies
                // the style.
                val span = CustomTypefaceSpan(typeface, 1)
                (second as Spannable).setSpan(span, start, end, 33)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3, including negative values, lands here.
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope == ComposeConstants.Empty) { rememberedScope = UiHelpers.rememberCoroutineScope(composer); composer.updateRememberedValue(rememberedScope) }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedHolder = composer.rememberedValue()
                // The holder starts as null and is shared by the dispose callback and the gesture
                // handler, so both see the same state.
                if (rememberedHolder == ComposeConstants.Empty) { rememberedHolder = ComposeUtils.mutableStateOf(null); composer.updateRememberedValue(rememberedHolder) }
                val holder = rememberedHolder as MutableState<Any?>
                val latestCallback = ComposeUtils.rememberUpdatedState(second as Function1<*, *>, composer)
                val gestureState = first as GestureState
                val keyChanged = composer.changed(gestureState)
                var disposeCallback = composer.rememberedValue()
                // The dispose callback is rebuilt when gestureState changes, which is the same key
                // that disposableEffect receives.
                if (keyChanged or (disposeCallback == ComposeConstants.Empty)) {
                    disposeCallback = EffectCallback(holder, 2, gestureState); composer.updateRememberedValue(disposeCallback)
                }
                UiHelpers.disposableEffect(gestureState, disposeCallback as Function1<*, *>, composer)
                val base = Fill
                // The handler is rebuilt if the scope instance, gestureState or the
                // updated-callback state changes; otherwise the remembered handler is reused.
                val changed = composer.changedInstance(coroutineScope) or composer.changed(gestureState) or composer.changed(latestCallback)
                var handler = composer.rememberedValue()
                if (changed or (handler == ComposeConstants.Empty)) {
                    handler = PointerGestureHandler(coroutineScope, holder, gestureState, latestCallback); composer.updateRememberedValue(handler)
                }
                // The modifier starts from Fill and is keyed on gestureState.
                val modifier = PointerInputModifiers.pointerInput(base, gestureState, handler as PointerInputEventHandler)
                composer.end(false)
                return modifier
            }
        }
    }
}
