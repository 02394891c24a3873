/*
 * Helpers that add a BorderElement to a modifier chain, built from a packed colour, a brush or a
 * BorderStroke. Each other spelling forwards to one of the two base border methods, so they all
 * build the same element. The overload taking a FocusRequester draws no border and only attaches
 * the requester.
 */
package unnamed;

/**
 * Border modifiers: a stroke {@code width} dp wide (0 means one pixel) around a shape.
 */
public abstract class BorderModifiers {
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        // The packed colour is wrapped in a SolidColor brush, so the colour and brush overloads
        // build the same kind of element.
        return modifier.then(new BorderElement(width, new SolidColor(color), shape));
    }

    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return modifier.then(new BorderElement(width, brush, shape));
    }

    /** border(border: BorderStroke, shape). */
    public static Modifier border(Modifier modifier, BorderStroke border, Shape shape) {
        // Only the stroke's width and brush are used; its color field is not read.
        return border(modifier, border.width, border.brush, shape);
    }

    public static Modifier borderBrush(Modifier modifier, float width, Brush brush, Shape shape) {
        return border(modifier, width, brush, shape);
    }

    public static Modifier brushBorder(Modifier modifier, float width, Brush brush, Shape shape) {
        return border(modifier, width, brush, shape);
    }

    public static Modifier colorBorder(Modifier modifier, float width, long color, Shape shape) {
        return border(modifier, width, color, shape);
    }

    public static Modifier bordered(Modifier modifier, float width, long color, Shape shape) {
        return border(modifier, width, color, shape);
    }

    public static Modifier applyBorder(Modifier modifier, float width, long color, Shape shape) {
        return border(modifier, width, color, shape);
    }

    /** Attaches a focus requester (the two-argument spelling takes one). */
    public static Modifier border(Modifier modifier, FocusRequester requester) {
        // Only the focus requester is attached, and no stroke is drawn.
        return FocusModifiers.focusRequester(modifier, requester);
    }
}
