package unnamed;

/** R8 bag (was missing): an index clamp and one of the bottom navigation's icon getters. */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    /** value coerced into [min, max] (Kotlin's coerceIn: an empty range is an error). */
    public static int clampIndex(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(value, max));
    }

    /** The "Series" tab's icon. */
    public static ImageVector getRecordIcon() {
        return MaterialIcons.get("Filled.VideoLibrary");
    }
}
