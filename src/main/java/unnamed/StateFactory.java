/*
 * Static entry points the screens use to create and remember states. Each method passes its
 * arguments unchanged to the matching ComposerUtils method and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** R8 bag of state factories under the name the screens call them by: delegates to {@link ComposerUtils}. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState stateOf(Object value) {
        return ComposerUtils.stateOf(value);
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerUtils.mutableStateOf(value);
    }

    /**
     * Passes initialValue, key1, producer, composer and changed in the same order to
     * ComposerUtils.produceState; only the method name differs.
     */
    public static MutableState produceStateOf(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return ComposerUtils.produceState(initialValue, key1, producer, composer, changed);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return ComposerUtils.rememberUpdatedState(value, composer);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return ComposerUtils.collectAsState(flow, composer);
    }
}
