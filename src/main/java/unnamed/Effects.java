package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effects: work tied to a place in the composition through remembered {@link ScopeObserver}s.
 * A launched effect runs a suspend block (a Function2 of scope and continuation) while its keys stay
 * the same; a disposable effect runs its setup on entry and its dispose on exit or key change.
 */
public abstract class Effects {
    private static void rememberEffect(Composer composer, boolean keysChanged, ScopeObserver effect) {
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposeConstants.EMPTY) {
            composer.updateRememberedValue(effect);
        }
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    public static void launched(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    /** The refresh icon (a retry button's): Material Filled.Refresh. */
    public static ImageVector refreshIcon() {
        return MaterialIcons.get("Filled.Refresh");
    }

    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block } */
    public static void launched2(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    public static void LaunchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        launched2(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3) { block } */
    public static void launched3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    /** LaunchedEffect(vararg keys) { block } */
    public static void launchedMany(Object[] keys, Function2 block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    public static void LaunchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        launchedMany(keys, block, composer);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        launchedMany(keys, block, composer);
    }

    /** DisposableEffect(key) { effect }: effect gets the {@link DisposableEffectScope} and returns a {@link Disposable}. */
    public static void disposable(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        rememberEffect(composer, changed, new ResourceHolder(effect));
    }

    /** rememberCoroutineScope(): a scope cancelled when this place leaves the composition. */
    public static CoroutineScope rememberScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new CompositionCoroutineScope();
            composer.updateRememberedValue(remembered);
        }
        return (CoroutineScope) remembered;
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return rememberScope(composer);
    }

    /**
     * BackHandler(enabled, onBack): while enabled, a BACK press goes to {@code onBack}. Bit 0 of
     * {@code defaults} makes enabled take its default, true.
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        Object remembered = composer.rememberedValue();
        BackHandlerEntry entry;
        if (remembered == ComposeConstants.EMPTY) {
            ComposeHostView host = (ComposeHostView) composer.consume(AndroidCompositionLocals.localView);
            entry = new BackHandlerEntry(host, enabled, onBack);
            composer.updateRememberedValue(entry);
        } else {
            entry = (BackHandlerEntry) remembered;
        }
        entry.enabled = enabled;
        entry.onBack = onBack;
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier onPreviewKeyEvent(Modifier modifier, Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    /** The scope rememberCoroutineScope() stores in a slot already read as empty (settings screens). */
    public static CoroutineScope create(Composer composer) {
        CoroutineScope scope = new CompositionCoroutineScope();
        composer.updateRememberedValue(scope);
        return scope;
    }

    /** LaunchedEffect(key1, key2) in the argument order of the settings screens. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launched2(key1, key2, block, composer);
    }
}
