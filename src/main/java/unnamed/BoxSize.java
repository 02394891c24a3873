package unnamed;

/** R8 bag (was missing): the search filter chips' shape. Others may add members. */
public final class BoxSize {
    public static final Shape pillShape = Shapes.pill;

    private BoxSize() {
    }
}
