/*
 * A stateless, serializable coroutine context that holds no elements, reached through one shared
 * instance. Combining with it yields the other context, and lookups and removals leave it empty.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * plus returns its argument unchanged, get gives null for every key, fold returns the initial
 * value, and minusKey returns this.
 */
public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization hands back the shared instance, so reading one never yields a second object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.requireParam(context, "context");
        return context;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Checks.requireParam(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Checks.requireParam(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which agrees with the identity equals inherited from Object.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
