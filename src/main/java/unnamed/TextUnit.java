/*
 * Wraps a packed long. The low 32 bits hold the bits of a float, and the bits 32 to 39 hold an
 * index into unitTable: 0 for unspecified, 1 for sp and 2 for em.
 */
package unnamed;

public final class TextUnit {
    public static final UnitType[] unitTable = {new UnitType(0), new UnitType(4294967296L), new UnitType(8589934592L)};
    /**
     * Unspecified packs NaN with unit index 0. Equality compares the long bits, so it still equals
     * itself.
     */
    public static final long Unspecified = TextUnits.pack(Float.NaN, 0);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long value, long other) {
        return value == other;
    }

    public static final long getUnitScale(long value) {
        // Example: a packed value of 0x1_3F800000 gives index 1 and a raw value of 1.0f, which
        // prints as 1.0.sp. An index of 3 or more would fall outside the three-entry table and
        // throw.
        return unitTable[(int) ((value & 1095216660480L) >>> 32)].scale;
    }

    public static final float getRawValue(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static String unitString(long value) {
        long scale = getUnitScale(value);
        // This compares the scale values, not the indices. Any scale other than the three known
        // ones prints as Invalid.
        return UnitType.isSame(scale, 0L) ? "Unspecified" : UnitType.isSame(scale, 4294967296L) ? getRawValue(value) + ".sp" : UnitType.isSame(scale, 8589934592L) ? getRawValue(value) + ".em" : "Invalid";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return unitString(this.packedValue);
    }
}
