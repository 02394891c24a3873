/*
 * Evaluates a cubic Bézier easing: transform finds the curve parameter t whose x equals the time
 * fraction, then returns the curve's y at that t. The two-argument constructor fixes y1 at 0 and
 * y2 at 1. Both coordinates of the curve run from 0 at t = 0 to 1 at t = 1.
 */
package unnamed;

/**
 * A cubic Bézier easing from (0, 0) to (1, 1) with control points (x1, 0) and (x2, 1): the shape of
 * the standard easing curves.
 */
public final class EasingCurve implements Easing {
    /**
     * This is the tolerance on x for accepting a Newton step's t, and also the interval width at
     * which bisection stops.
     */
    private static final float EPSILON = 1e-4f;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public EasingCurve(float x1, float x2) {
        this(x1, 0f, x2, 1f);
    }

    public EasingCurve(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float a, float b, float t) {
        float u = 1 - t;
        // Bernstein form with end points 0 and 1: it gives 0 at t = 0 and 1 at t = 1.
        return 3 * a * u * u * t + 3 * b * u * t * t + t * t * t;
    }

    private static float bezierSlope(float a, float b, float t) {
        float u = 1 - t;
        // Derivative of bezier with respect to t, used as the slope in the Newton steps.
        return 3 * a * u * u + 6 * (b - a) * u * t + 3 * (1 - b) * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            // Fractions at or beyond either end are clamped to 0 or 1 without solving for t.
            return fraction <= 0f ? 0f : 1f;
        }
        // Solve x(t) = fraction: Newton steps, falling back to bisection where the slope is flat.
        float t = fraction;
        for (int i = 0; i < 8; i++) {
            float error = bezier(x1, x2, t) - fraction;
            if (Math.abs(error) < EPSILON) {
                return bezier(y1, y2, t);
            }
            float slope = bezierSlope(x1, x2, t);
            if (Math.abs(slope) < 1e-6f) {
                // A near-zero slope would make the Newton step jump far away, so bisection takes
                // over instead.
                break;
            }
            t -= error / slope;
        }
        float low = 0f;
        float high = 1f;
        t = fraction;
        // Bisection relies on x(t) rising with t, which holds when x1 and x2 lie in [0, 1]; it
        // runs at most 32 halvings.
        for (int i = 0; i < 32 && high - low > EPSILON; i++) {
            float x = bezier(x1, x2, t);
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2;
        }
        return bezier(y1, y2, t);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EasingCurve)) {
            return false;
        }
        EasingCurve e = (EasingCurve) other;
        return e.x1 == x1 && e.y1 == y1 && e.x2 == x2 && e.y2 == y2;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(x1) * 31 + Float.hashCode(y1)) * 31 + Float.hashCode(x2)) * 31 + Float.hashCode(y2);
    }
}
