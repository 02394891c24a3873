/*
 * Treats the animated value as its displacement from the end and follows the closed-form motion of
 * a damped spring with unit mass, so angular frequency is sqrt(stiffness). getDurationNanos walks
 * forward in STEP_NANOS ticks until both displacement and velocity are under their thresholds, and
 * caches the answer for the last start, end and velocity. getValueFromNanos uses that duration to
 * snap to the end, while getVelocityFromNanos reads the formula directly.
 */
package unnamed;

/**
 * A damped spring pulling the value to its end: {@code dampingRatio} 1 settles without overshoot,
 * less than 1 bounces; {@code stiffness} sets how fast. It ends once the value stays within
 * {@code visibilityThreshold} of the end.
 */
public final class SpringSpec implements AnimationSpec {
    public static final float DAMPING_NO_BOUNCY = 1f;
    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float DEFAULT_THRESHOLD = 0.01f;
    /**
     * Search step and cap for getDurationNanos; a spring that has not settled before MAX_NANOS
     * reports MAX_NANOS as its duration.
     */
    private static final long STEP_NANOS = 4 * MILLIS_TO_NANOS;
    private static final long MAX_NANOS = 20_000 * MILLIS_TO_NANOS;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;
    /** The last duration computed, for the start, end and velocity it was computed for. */
    private float cachedStart = Float.NaN;
    private float cachedEnd;
    private float cachedVelocity;
    private long cachedDuration;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        // Zero damping is allowed and oscillates forever, so such a spring ends only at MAX_NANOS.
        if (dampingRatio < 0f || stiffness <= 0f) {
            throw new IllegalArgumentException("Spring damping must be >= 0 and stiffness > 0");
        }
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        // A zero or negative threshold falls back to 0.01.
        this.visibilityThreshold = visibilityThreshold > 0f ? visibilityThreshold : DEFAULT_THRESHOLD;
    }

    public SpringSpec() {
        this(DAMPING_NO_BOUNCY, STIFFNESS_MEDIUM, DEFAULT_THRESHOLD);
    }

    /** Displacement from the end and velocity at {@code t} seconds, starting at displacement x0 and velocity v0. */
    private double[] state(double t, double x0, double v0) {
        // With the default stiffness 1500, omega is about 38.7 rad/s.
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double x;
        double v;
        // Underdamped: oscillates at the damped frequency wd under an exponential envelope; b is
        // fitted so that x(0) = x0 and v(0) = v0.
        if (zeta < 1) {
            double wd = omega * Math.sqrt(1 - zeta * zeta);
            double a = x0;
            double b = (v0 + zeta * omega * x0) / wd;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (a * cos + b * sin);
            v = decay * ((b * wd - zeta * omega * a) * cos - (a * wd + zeta * omega * b) * sin);
        } else if (zeta == 1) {
            double a = x0;
            double b = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (a + b * t) * decay;
            v = (b - omega * (a + b * t)) * decay;
        } else {
            // Overdamped: two real, negative decay rates r1 and r2, with c1 and c2 fitted to x(0)
            // = x0 and v(0) = v0.
            double root = omega * Math.sqrt(zeta * zeta - 1);
            double r1 = -zeta * omega + root;
            double r2 = -zeta * omega - root;
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        }
        return new double[]{x, v};
    }

    @Override
    public long getDurationNanos(float start, float end, float startVelocity) {
        // cachedStart starts as NaN, which equals no float, so the first call always computes.
        if (start == cachedStart && end == cachedEnd && startVelocity == cachedVelocity) {
            return cachedDuration;
        }
        long duration = MAX_NANOS;
        double x0 = start - end;
        // Already at rest near the end, so the animation takes no time.
        if (Math.abs(x0) < visibilityThreshold && Math.abs(startVelocity) < visibilityThreshold) {
            duration = 0L;
        } else {
            for (long t = STEP_NANOS; t < MAX_NANOS; t += STEP_NANOS) {
                double[] s = state(t / 1e9, x0, startVelocity);
                // Velocity must fall below ten times the displacement threshold for the spring to
                // count as settled.
                if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold * 10) {
                    duration = t;
                    break;
                }
            }
        }
        cachedStart = start;
        cachedEnd = end;
        cachedVelocity = startVelocity;
        cachedDuration = duration;
        return duration;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        // Past the duration the value is exactly end, not the small residual the formula would
        // still give.
        if (playTimeNanos >= getDurationNanos(start, end, startVelocity)) {
            return end;
        }
        return (float) (end + state(playTimeNanos / 1e9, start - end, startVelocity)[0]);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        return (float) state(playTimeNanos / 1e9, start - end, startVelocity)[1];
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpringSpec)) {
            return false;
        }
        SpringSpec s = (SpringSpec) other;
        // Equality and hashCode cover only the three spring parameters, never the cached duration.
        return s.dampingRatio == dampingRatio && s.stiffness == stiffness && s.visibilityThreshold == visibilityThreshold;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31 + Float.hashCode(visibilityThreshold);
    }
}
