/*
 * Immutable value for a fling's initial velocity, distance and duration, with field-by-field
 * equality, a hash built from the same three fields and a readable string form.
 */
package unnamed;

/**
 * Holds the minimal information involved in a fling episode.
 */
public final class FlingInfo {
    public final float distance;
    public final float initialVelocity;
    public final long duration;

    @Override
    public int hashCode() {
        // The hash starts from the velocity times 31, passes through KeyUtils.combine together
        // with the distance and 31, and then adds the duration's hash.
        int result = Float.hashCode(initialVelocity) * 31;
        result = KeyUtils.combine(distance, result, 31);
        result = (Long.hashCode(duration)) + result;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlingInfo) {
            FlingInfo o = (FlingInfo) other;
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, so
            // equality follows those rules rather than the == operator.
            if (Float.compare(initialVelocity, o.initialVelocity) == 0) {
                if (Float.compare(distance, o.distance) == 0) {
                    if (duration == o.duration) { return true; }
                }
            }
            return false;
        }
        return false;
    }

    public String toString() {
        return "FlingInfo(initialVelocity=" +
            initialVelocity + ", distance=" +
            distance + ", duration=" +
            duration + ')';
    }

    /**
     * Arguments come in velocity, distance, duration order, which differs from the order the
     * fields are declared.
     */
    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
