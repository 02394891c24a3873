package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspend block under the list screens' own name: a compiled suspend lambda taking its receiver
 * (a CoroutineScope, a ProduceStateScope…) and the continuation. Effects and producers run it.
 */
public interface SuspendCallback2 extends Function2<Object, Object, Object> {
}
