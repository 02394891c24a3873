package unnamed;

/**
 * The fling spline of Android's scroller: the share of the whole fling distance covered at each of
 * 100 evenly spaced moments of the fling (plus the end, 1). Tension 0.5 at the start and 1 at the
 * end, with the inflexion at 0.35.
 */
public final class SplineTable {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    public static final float[] positions = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coefficient;
            // Bisection for the curve parameter whose time coordinate is alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coefficient = 3.0f * x * (1.0f - x);
                float time = coefficient * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(time - alpha) < 1.0E-5f) {
                    break;
                }
                if (time > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coefficient * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        positions[SAMPLES] = 1.0f;
    }

    private SplineTable() {
    }
}
