package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of the settings screens under the code's own name: a picker's selection
 * handler, or a sub-screen's content over its LazyListScope.
 */
public interface ValueHandler extends Function1 {
}
