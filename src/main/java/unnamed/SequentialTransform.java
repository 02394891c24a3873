package unnamed;

/**
 * Applies first, then second; the order is part of identity.
 */
public final class SequentialTransform implements Modifier2 {
    public final Modifier2 first;
    public final Modifier2 second;

    public SequentialTransform(Modifier2 first, Modifier2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(BinaryFunction operation, Object initial) {
        // first's elements are folded before second's, so the order of operations follows the
        // chain order.
        return this.second.foldIn(operation, this.first.foldIn(operation, initial));
    }

    @Override
    public final boolean all(UnaryFunction predicate) {
        // Short-circuits: second is not visited once first fails.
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
        // Weighting second by 31 makes a swapped pair usually hash differently, matching the
        // order-sensitive equals.
        return this.first.hashCode() + 0x1F * this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + ((String)this.foldIn(ComposeSlot.MODIFIER_TO_STRING, "")) + ']';
    }
}
