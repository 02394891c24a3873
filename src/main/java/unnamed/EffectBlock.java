package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A launched effect's body in its compiled form: invoke(scope, continuation) runs the suspend block
 * in the effect's coroutine scope.
 */
public interface EffectBlock extends Function2 {
}
