/*
 * Estimates fling distance and duration from a start velocity with a logarithmic decay model,
 * scaled by friction and a deceleration derived from density.
 */
package unnamed;

public final class FlingDecayCalculator {
    public final float deceleration;
    public final float friction;

    public FlingDecayCalculator(float f, Density density) {
        this.friction = f;
        float densityValue = density.getDensity();
        float densityMultiplier = (float) FlingConstants.decelerationExponent;
        this.deceleration = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingInfo getSplineFlingInfo(float velocity) {
        // With l as the returned log and r as the exponent, distance = friction * deceleration *
        // e^(r / (r - 1) * l), and the duration in milliseconds is e^(l / (r - 1)) * 1000,
        // truncated to long.
        double duration = computeDuration(velocity);
        double slowDownRate = FlingConstants.decelerationExponent;
        double temp = slowDownRate - 1.0d;
        double adjusted = this.friction * this.deceleration * Math.exp((slowDownRate / temp) * duration);
        float distance = (float) adjusted;
        double durationSeconds = duration / temp;
        long durationMillis = (long) (Math.exp(durationSeconds) * 1000.0d);
        return new FlingInfo(velocity, distance, durationMillis);
    }

    public final double computeDuration(float velocity) {
        float[] splinePositions = SplineTable.positions;
        float epsilon = 0.35f;
        float abs = Math.abs(velocity);
        // Returns ln(|velocity| * 0.35 / (friction * deceleration)), which is not itself a time; a
        // velocity of 0 gives negative infinity.
        return Math.log((double) (abs * epsilon) / (this.friction * this.deceleration));
    }
}
