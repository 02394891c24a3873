package unnamed;

/** A TV card's shape in each state: resting, focused, pressed (tv-material CardShape). */
public final class ButtonColors {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;

    public ButtonColors(Shape shape, Shape focusedShape, Shape pressedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
    }

    public final Shape shapeFor(boolean focused, boolean pressed) {
        return pressed ? pressedShape : focused ? focusedShape : shape;
    }
}
