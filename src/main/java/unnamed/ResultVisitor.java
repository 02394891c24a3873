/*
 * Supplies default fold and predicate behaviour for a single element: each one applies the given
 * function to this element alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ResultVisitor extends Modifier.Element {
    @Override
    default Object accept(Function2 function2, Object obj) {
        // The accumulator is passed first and this element second.
        return function2.invoke(obj, this);
    }

    @Override
    default boolean evaluate(Function1 function1) {
        return (Boolean) function1.invoke(this);
    }
}
