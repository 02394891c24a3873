/*
 * Starting point of modifier chains that adds nothing: folding returns the initial value, all is
 * true, and combining yields the other chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier chain.
 */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    // The same instance under the spellings of its call sites.
    public static final EmptyModifier instance = INSTANCE;
    public static final EmptyModifier Companion = INSTANCE;
    public static final EmptyModifier companion = INSTANCE;
    public static final EmptyModifier EMPTY = INSTANCE;
    public static final EmptyModifier empty = INSTANCE;
    public static final EmptyModifier modifier = INSTANCE;
    /** The fw dialect (wb0.a). */
    public static final EmptyModifier a = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Function1 predicate) {
        // True for any predicate because there are no elements to test.
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // Returning other itself rather than a wrapper means EmptyModifier.then(x) is x, so chains
        // gain no empty link.
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
