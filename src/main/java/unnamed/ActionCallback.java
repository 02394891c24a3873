package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The renamed code's name for a no-argument Kotlin function value. It is a {@link Function0}, so an
 * ActionCallback goes wherever a Function0 is expected.
 */
public interface ActionCallback extends Function0 {
    /** invoke() under the name the menu key handler calls it. */
    default Object perform() {
        return invoke();
    }
}
