package unnamed;

/**
 * A card's border in one state (TV card styling): the stroke, how far it sits outside the card
 * (dp) and the shape it follows. Not the focus requester some screens call Border; those point at
 * {@link FocusRequester}.
 */
public final class Border {
    public static final Border NONE = new Border(BorderStroke.of(0.0F, ColorConverter.Transparent), 0.0F, RectangleShape.INSTANCE);

    public final BorderStroke border;
    public final float inset;
    public final Shape shape;

    public Border(BorderStroke border, float inset, Shape shape) {
        this.border = border;
        this.inset = inset;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Border)) {
            return false;
        }
        Border o = (Border) other;
        return border.equals(o.border) && inset == o.inset && shape.equals(o.shape);
    }

    @Override
    public int hashCode() {
        return (border.hashCode() * 31 + Float.hashCode(inset)) * 31 + shape.hashCode();
    }

    @Override
    public String toString() {
        return "Border(border=" + border + ", inset=" + inset + ", shape=" + shape + ")";
    }
}
