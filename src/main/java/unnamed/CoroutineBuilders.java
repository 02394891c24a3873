package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders as the compiled code calls them (kotlinx.coroutines BuildersKt). The int
 * {@code mask} of {@link #launch} is the default-argument mask of the compiled call: bit 1 leaves
 * the context empty, bit 2 starts the coroutine the default way; without bit 2 the call had asked
 * for an undispatched start.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** rememberCoroutineScope's outline (its remembered slot; defaults 0): the composition's coroutine scope. */
    public static CoroutineScope startEffect(int defaults, Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, launchContext, start, block);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** Flow.collect called from a compiled-form state machine, with its continuation. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The type of a key event: 2 key down, 1 key up, 0 other. */
    public static int actionType(android.view.KeyEvent event) {
        return ComposeKeyEvent.type(event);
    }

    public static int keyEventType(android.view.KeyEvent event) {
        return ComposeKeyEvent.type(event);
    }

    /** Attaches a focus requester (these spellings take one). */
    public static Modifier clickable(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    public static Modifier withBorder(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    public static Modifier focusRequest(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    public static Modifier focusHandle(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** PaddingValues(horizontal, vertical) in compiled form (see {@link LayoutHelpers#paddingValues}). */
    public static PaddingValues insetsOf(float horizontal, float vertical, int defaults) {
        return LayoutHelpers.paddingValues(horizontal, vertical, defaults);
    }

    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return Animations.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }

    public static InfiniteRepeatableSpec repeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }

    // Padding members of this bag (core) -> Paddings.
    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    public static Modifier paddingVertical(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingWithDefaults(modifier, start, top, end, bottom, defaults);
    }

    /** The recent channels row icon (settings). */
    public static ImageVector getRecentIcon() {
        return MaterialIcons.get("Filled.History");
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.symmetricPadding(modifier, horizontal, vertical, defaults);
    }


    /** applyBorder(m, h, v): the text button's inner padding (-> Paddings). */
    public static Modifier applyBorder(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }


    /** applyPadding(m, h, v, mask): symmetric padding with defaults (-> Paddings). */
    public static Modifier applyPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** The "Información" tab's icon (bottom navigation). */
    public static ImageVector getSettingsIcon() {
        return MaterialIcons.get("Filled.Info");
    }

    /** padding(horizontal, vertical) with defaults (bottom navigation tab). */
    public static Modifier fillWeighted(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** wrapContentSize() with its defaults (centred, bounded). */
    public static Modifier wrapContent(Modifier modifier, int defaults) {
        return SizeModifiers.wrapContentSize(modifier, Alignments.center, false);
    }

    /** padding(horizontal, vertical) (bottom navigation tab). */
    public static Modifier padded(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults (bottom navigation title). */
    public static Modifier paddedCustom(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingWithDefaults(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) in compiled form (the subtitle login hint). */
    public static Modifier withInsets(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.padding(modifier, horizontal, vertical, defaults);
    }

    /** The download icon (the subtitle search's "Descargar" row). */
    public static ImageVector getIconVector() {
        return MaterialIcons.get("Filled.CloudDownload");
    }

    /** The switcher screen under the restart dispatcher's spelling (IndexedActionDispatcher variant 7). */
    public static void routeScreen(MainViewModel viewModel, Composer composer, int changed) {
        SwitchScreen.Content(viewModel, composer, changed);
    }
}
