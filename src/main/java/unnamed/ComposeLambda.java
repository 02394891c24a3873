package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The renamed code's name for a three-argument Kotlin function value (a composable slot taking a
 * scope, the composer and the changed flags). It is a {@link Function3}.
 */
public interface ComposeLambda extends Function3 {
    /** The call under the name the option pickers use for their label and hint mappers. */
    default Object render(Object item, Object composer, Object changed) {
        return invoke(item, composer, changed);
    }
}
