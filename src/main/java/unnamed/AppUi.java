package unnamed;

/**
 * R8-merged helper bag of the UI code: modifier materialization (the runtime has no composed
 * modifiers, so a modifier materializes as itself) and the rectangle shape under its several
 * names. Other parts add their own members.
 */
public abstract class AppUi {
    /** Cache of the Keyboard icon the remote key rows build on first use. */
    public static ImageVector sessionState;

    public static final Shape rectangleShape = RectangleShape.INSTANCE;
    public static final Shape rectangle = RectangleShape.INSTANCE;
    public static final Shape RECTANGLE = RectangleShape.INSTANCE;
    public static final Shape defaultStroke = RectangleShape.INSTANCE;

    /** The Int value converter (animateValue over int steps). */
    public static final ValueConverter scalePairs = ValueConverter.INT;

    public static void LabeledRow(String label, String value, Composer composer, int changed) {
        ComposeHelpers.LabeledRow(label, value, composer, changed);
    }

    /** The rounded shape of overlays and badges (corner radius 12). */
    public static final RoundedCornerShape roundedShape = new RoundedCornerShape(12);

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

    public static Modifier nodeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier focusGroup(Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }

    /** Throws IllegalArgumentException when {@code expression} is false (media3 Assertions.checkArgument). */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** focusable(interactionSource) with defaults (the day picker). */
    public static Modifier withPadding(Modifier modifier, InteractionSource interactionSource, int defaults) {
        return FocusModifiers.focusable(modifier, interactionSource, defaults);
    }

    /** The recent-list row's focus look (see PressHandler). */
    public static Modifier withInputHandler(Modifier modifier, PressHandler look) {
        return look.apply(modifier);
    }

    /** clickable(onClick) under the recent-list row's spelling: focusable, OK and a tap run it. */
    public static Modifier withInputHandler(Modifier modifier, ActionCallback onClick) {
        return ClickModifiers.clickable(modifier, onClick);
    }

    /** focusable(interactionSource = null) in compiled form ({@code defaults} bit 1: no source given). */
    public static Modifier applyDefaults(Modifier modifier, InteractionSource interactionSource, int defaults) {
        return FocusModifiers.focusable(modifier, interactionSource, defaults);
    }

    /** A number with up to two decimals, without trailing zeros (25 → "25", 29.97 → "29.97"). */
    public static String formatDecimal(float value) {
        return new java.math.BigDecimal(String.format(java.util.Locale.ROOT, "%.2f", value)).stripTrailingZeros().toPlainString();
    }

    /** The value rounded to a whole number, as text (42.6 → "43"). */
    public static String roundFloatToInt(float value) {
        return String.valueOf(ModifierUtils.roundFloatToInt(value));
    }
}
