package unnamed;

/**
 * One unit of {@link TextUnit}: its scale is the unit index already shifted to bits 32 to 39.
 */
public final class UnitType {
    public final long scale;

    public UnitType(long scale) {
        this.scale = scale;
    }

    public static boolean isSame(long scale, long other) {
        return scale == other;
    }
}
