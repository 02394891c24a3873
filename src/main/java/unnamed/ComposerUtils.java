package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers of the composition protocol (changed flags) and the state factories.
 */
public abstract class ComposerUtils {
    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /**
     * The changed flags a restart block passes when it calls its composable again: every parameter
     * marked "different" becomes "same" (it was already seen), "static" and "uncertain" stay.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int encodeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    // ---------------------------------------------------------------------------------------------
    // State factories

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static MutableState stateOf(Object value) {
        return new MutableState(value);
    }

    /** A state compared by identity instead of equals. */
    public static MutableState referentialStateOf(Object value) {
        return new MutableState(value, true);
    }

    public static MutableState mutableIntStateOf(int value) {
        return new MutableState(value);
    }

    public static MutableState mutableLongStateOf(long value) {
        return new MutableState(value);
    }

    public static MutableState mutableFloatStateOf(float value) {
        return new MutableState(value);
    }

    /** mutableValueOf: the same as mutableStateOf (the list screens' spelling). */
    /** The sync icon (Material Filled.Sync). */
    public static ImageVector syncIcon() {
        return MaterialIcons.get("Filled.Sync");
    }

    /** The check icon (Material Filled.Check). */
    public static ImageVector checkIcon() {
        return MaterialIcons.get("Filled.Check");
    }

    public static MutableState mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState produceStateOf(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return produceState(initialValue, key1, producer, composer, changed);
    }

    public static MutableState derivedValueOf(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    public static MutableState produceValue(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return produceState(initialValue, key1, producer, composer, changed);
    }

    public static MutableState derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation);
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new MutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * produceState(initial, key1, key2) { producer }: a remembered state whose value the producer, a
     * suspend (ProduceStateScope, continuation) function, sets while the keys stay the same.
     */
    public static MutableState produceState(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new MutableState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Effects.launched2(key1, key2, StateCollectors.produceInto(state, producer), composer);
        return state;
    }

    public static MutableState produceState(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new MutableState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Effects.launchedEffect(composer, StateCollectors.produceInto(state, producer), key1);
        return state;
    }

    /** collectAsState(): the flow's latest value as a state, collected while this place is composed. */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), composer);
    }

    public static MutableState collectAsState(Flow flow, Object initialValue, Composer composer) {
        boolean changed = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposeConstants.EMPTY) {
            remembered = new MutableState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Effects.launchedEffect(composer, StateCollectors.collectInto(flow, state), flow);
        return state;
    }

    /** A flow of {@code block}'s value, emitted again whenever a state it read is written. */
    public static Flow snapshotFlow(Function0 block) {
        return StateCollectors.snapshotFlow(block);
    }

    /** The subtitle language row's icon (settings). */
    /** Cache of the "Filled.Update" vector the EPG update row builds on its first use. */
    public static ImageVector filledUpdate;

    /** The icon of the EPG time zone correction row. */
    public static ImageVector epgOffsetIcon() {
        return MaterialIcons.get("Filled.Language");
    }

    public static ImageVector defaultIcon() {
        return MaterialIcons.get("Filled.Subtitles");
    }

    // produceState spellings of the channel editor.
    public static MutableState rememberProducedState(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return produceState(initialValue, key1, key2, producer, composer, changed);
    }

    public static MutableState produceStateKeyed(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return produceState(initialValue, key1, producer, composer, changed);
    }

    /** produceState(initial) { producer } with no key: the producer runs once. */
    public static MutableState produceState(Composer composer, Function2 producer, Object initialValue) {
        return produceState(initialValue, kotlin.Unit.INSTANCE, producer, composer, 0);
    }

    /** The OpenSubtitles account row icon (settings). */
    public static ImageVector sessionIcon() {
        return MaterialIcons.get("Filled.AccountCircle");
    }

    /** Cache of the neon effect row icon (settings). */
    public static ImageVector lightbulbIcon;

    /** The timeout and clock rows icon (settings). */
    public static ImageVector getTimerIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    /** Filled.Shield: the PIN-protected section panel. */
    public static ImageVector protectIcon() {
        return MaterialIcons.get("Filled.Shield");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector epgIcon() {
        return MaterialIcons.get("Filled.List");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector playlistsIcon() {
        return MaterialIcons.get("Filled.List");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector shieldIcon() {
        return MaterialIcons.get("Filled.Shield");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector remindersIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    /** The account icon of the subtitle service row (OpenSubtitles sign-in). */
    public static ImageVector getDefaultIcon() {
        return MaterialIcons.get("Filled.AccountCircle");
    }

    /** The rest of the reader as one string (kotlin.io readText). */
    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
