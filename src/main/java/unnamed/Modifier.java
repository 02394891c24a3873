package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of elements that decorate a layout node (size, padding, drawing, input …).
 * {@link #then} appends; {@link EmptyModifier#INSTANCE} is the empty chain.
 */
public interface Modifier {
    /** Fold that lists the elements, comma separated. */
    Function2 MODIFIER_TO_STRING = (acc, element) -> ((String) acc).isEmpty() ? element.toString() : acc + ", " + element;

    /** Folds the elements from the outermost to the innermost. */
    Object foldIn(Function2 operation, Object initial);

    /** Whether every element satisfies the predicate. */
    boolean all(Function1 predicate);

    default Object accept(Function2 operation, Object initial) {
        return foldIn(operation, initial);
    }

    default boolean evaluate(Function1 predicate) {
        return all(predicate);
    }

    default boolean any(Function1 predicate) {
        return !all(element -> !((Boolean) predicate.invoke(element)));
    }

    default Modifier then(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new SequentialTransform(this, other);
    }

    /** {@link #then} in the fw dialect (zb0.e). */
    default Modifier e(Modifier other) {
        return then(other);
    }

    /** One element of the chain. */
    interface Element extends Modifier {
        @Override
        default Object foldIn(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        default boolean all(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }

    /** Base of node-style modifier state objects (kept for code written against nodes). */
    abstract class Node {
        public boolean isAttached;

        public void onAttach() {
        }

        public void onDetach() {
        }
    }
}
