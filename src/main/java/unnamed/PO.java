package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument Kotlin function value as the fw-dialect files implement it: they override
 * {@code g}, and invoke() calls it.
 */
public interface PO extends Function3 {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
