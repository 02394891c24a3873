package unnamed;

/**
 * What a row's content can add to its children's modifiers. Implementations override one of the
 * two weight spellings.
 */
public interface RowScope {
    /** Gives the child a share of the row's remaining width (filled when {@code fill}). */
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modify(modifier, weight, fill);
    }

    default Modifier modify(Modifier modifier, float weight, boolean fill) {
        return weight(modifier, weight, fill);
    }

    /** Aligns the child across the row's height instead of the row's own alignment. */
    default Modifier align(Modifier modifier, VerticalAlignment alignment) {
        return modifier.then(new CrossAxisAlignmentElement(alignment));
    }
}
