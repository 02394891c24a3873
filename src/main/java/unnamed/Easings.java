/*
 * Shared easing instances. linear returns the fraction unchanged, and each curve passes its
 * control x and y values to EasingCurve.
 */
package unnamed;

/**
 * The standard easing curves.
 */
public final class Easings {
    public static final Easing linear = fraction -> fraction;
    public static final Easing LINEAR = linear;
    /** Quick start, gentle end (the default of tweens). */
    public static final EasingCurve fastOutSlowIn = new EasingCurve(0.4f, 0.2f);
    /**
     * These are aliases of one instance, so they are equal by reference too.
     */
    public static final EasingCurve standard = fastOutSlowIn;
    public static final EasingCurve standardEasing = fastOutSlowIn;
    public static final EasingCurve linearOutSlowIn = new EasingCurve(0f, 0f, 0.2f, 1f);
    public static final EasingCurve fastOutLinearIn = new EasingCurve(0.4f, 0f, 1f, 1f);

    private Easings() {
    }
}
