package unnamed;

/**
 * What a column's content can add to its children's modifiers. Implementations override one of
 * the two weight spellings.
 */
public interface ColumnScope {
    /** Gives the child a share of the column's remaining height (filled when {@code fill}). */
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return withWeight(modifier, weight, fill);
    }

    default Modifier withWeight(Modifier modifier, float weight, boolean fill) {
        return weight(modifier, weight, fill);
    }

    /** Aligns the child across the column's width instead of the column's own alignment. */
    default Modifier align(Modifier modifier, HorizontalAlignment alignment) {
        return modifier.then(new CrossAxisAlignmentElement(alignment));
    }

    /** fillWeight: the same as {@link #fillRemaining} (the list screens' spelling). */
    static Modifier fillWeight(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0F, true);
    }

    /** A dialog column's child centred across the column. */
    static Modifier scopeModifier(ColumnScope scope, Modifier modifier) {
        return scope.align(modifier, Alignments.centerHorizontally);
    }

    /** weightFill: weight(1, fill) under the setup screens' spelling. */
    static Modifier weightFill(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0F, true);
    }

    /** weight(1, fill): the child takes the height the column has left. */
    static Modifier fillRemaining(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0F, true);
    }

    /** weight(scope, modifier): weight 1 with fill (the compiled default form). */
    static Modifier weight(ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0F, true);
    }
}
