package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local whose value is expected to change rarely. The runtime treats it like any
 * {@link LocalKey}: content under a provider whose value changed recomposes.
 */
public class StaticLocal extends LocalKey {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public StaticLocal(String name, Function0 defaultFactory) {
        super(name, defaultFactory);
    }
}
