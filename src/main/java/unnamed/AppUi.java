package unnamed;

/**
 * R8-merged helper bag of the UI code: modifier materialization (the runtime has no composed
 * modifiers, so a modifier materializes as itself) and the rectangle shape under its several
 * names. Other parts add their own members.
 */
public abstract class AppUi {
    public static final Shape rectangleShape = RectangleShape.INSTANCE;
    public static final Shape rectangle = RectangleShape.INSTANCE;
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public static final Shape defaultStroke = RectangleShape.INSTANCE;

    /** The Int value converter (animateValue over int steps). */
    public static final ValueConverter scalePairs = ValueConverter.INT;

    public static Modifier withCompositionScope(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static final Shape rectShape = RectangleShape.INSTANCE;
}
