/*
 * Chains two Modifier instances so that folds visit the first before the second, and predicates
 * must hold for both. Equality compares both parts, and toString prints the folded description in
 * brackets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SequentialTransform implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public SequentialTransform(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        // The first modifier's fold result becomes the initial value of the second's fold, so
        // elements are visited left to right.
        return this.second.foldIn(operation, this.first.foldIn(operation, initial));
    }

    @Override
    public final boolean all(Function1 predicate) {
        // Short-circuits, so the second modifier is not consulted once the first one fails.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final boolean equals(Object object0) {
        if(!(object0 instanceof SequentialTransform) || !Checks.areEqual(this.first, ((SequentialTransform)object0).first) || !Checks.areEqual(this.second, ((SequentialTransform)object0).second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes so that swapping first and second usually changes the result.
        return this.first.hashCode() + 0x1F * this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + ((String)this.foldIn(Modifier.MODIFIER_TO_STRING, "")) + ']';
    }
}
