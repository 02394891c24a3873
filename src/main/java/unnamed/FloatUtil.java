package unnamed;

/** Float helpers of the scroll animations. */
public final class FloatUtil {
    private FloatUtil() {
    }

    /** Whether a scroll distance is below half a pixel (too small to move anything). */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
