package unnamed;

import java.util.Collections;
import java.util.List;

/** R8 bag of small helpers its callers name: a local read from a local map, a one-element list. */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    /** The value {@code locals} holds for {@code key}, else the key's default. */
    public static Object readLocal(CompositionLocals locals, LocalKey key) {
        return locals.get(key);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
