package unnamed;

/** Steps of a data class's hashCode: add a field's hash, then multiply for the next field. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
