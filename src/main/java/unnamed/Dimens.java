package unnamed;

public abstract class Dimens {
    public static final float DEFAULT_SIZE = 30;

    /** Horizontal padding of a selection menu row. */
    public static final float rowPadding = 16;
    /** Width and shape of the bar that marks the selected row of a selection menu. */
    public static final float indicatorWidth = 3;
    public static final Shape indicatorShape = Shapes.pill;
}
