package unnamed;

/**
 * What a text field keeps between key commands: the x position a vertical move started from, so
 * repeated up/down moves keep their column (null after any horizontal move).
 */
public final class CaretState {
    public Float cachedX;
}
