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
}
