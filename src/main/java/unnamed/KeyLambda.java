package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shared Function1 instances by kind. Kind 8 is the item-key function of MultiFunction's lazy row
 * (kind 1), kind 9 that of DispatchFunction kind 16's list; their bodies did not survive in the
 * first commit, so invoking them fails.
 */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        throw new IllegalStateException("KeyLambda kind " + kind + ": no body in the first commit");
    }
}
