package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/**
 * E returns its argument unchanged, Q gives null for every key, Z returns the initial value, and
 * c0 returns this.
 */
public final class EmptyContext implements Hy, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Hy E(Hy context) {
        Checks.requireParam(context, "context");
        return context;
    }

    @Override
    public final ContextElement Q(Key2 key) {
        Checks.requireParam(key, "key");
        return null;
    }

    @Override
    public final Object Z(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final Hy c0(Key2 key) {
        Checks.requireParam(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // A single shared instance, so a constant hash is enough.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
