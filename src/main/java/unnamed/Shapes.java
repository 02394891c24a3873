package unnamed;

/**
 * Common shapes.
 */
public abstract class Shapes {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;
    public static final RoundedCornerShape circle = new RoundedCornerShape(50, 50, 50, 50, true);
    /** Fully rounded ends (the same shape as {@link #circle}). */
    public static final RoundedCornerShape pill = circle;
    public static final RoundedCornerShape CircleShape = circle;

    public static Shape getCircleShape() {
        return circle;
    }
    public static final RoundedCornerShape PILL = circle;

    /** Corners rounded by {@code radiusDp}. */
    public static RoundedCornerShape rounded(float radiusDp) {
        return new RoundedCornerShape(radiusDp);
    }

    public static RoundedCornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    /** Fully rounded ends. */
    /** The fully rounded (pill) shape. */
    public static RoundedCornerShape roundedFull() {
        return circle;
    }

    public static RoundedCornerShape pill() {
        return circle;
    }

    public static RoundedCornerShape percent(int percent) {
        return new RoundedCornerShape(percent, percent, percent, percent, true);
    }

    // Shape spellings of the screens (Dp holder): zeroCorner, roundedCorners/roundedCornerShape(dp), percentShape(%).
    public static final RoundedCornerShape zeroCorner = new RoundedCornerShape(0);

    public static RoundedCornerShape roundedCorners(float radiusDp) {
        return rounded(radiusDp);
    }

    public static RoundedCornerShape roundedCornerShape(float radiusDp) {
        return rounded(radiusDp);
    }

    public static RoundedCornerShape percentShape(int percent) {
        return percent(percent);
    }

    /** The medium card shape (12 dp corners). */
    public static final RoundedCornerShape medium = new RoundedCornerShape(12);

    /** The text buttons' shape (fully rounded ends). */
    public static final RoundedCornerShape buttonShape = circle;

    /** The playlists page's rounded header (8 dp corners). */
    public static final RoundedCornerShape rounded = new RoundedCornerShape(8);
}
