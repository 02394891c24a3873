package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The renamed code's name for a three-argument Kotlin function value (a composable slot taking a
 * scope, the composer and the changed flags). It is a {@link Function3}.
 */
public interface ComposeLambda extends Function3 {
}
