package unnamed;

/** A one-component animation vector (the velocity of a float animation). */
public final class FloatVector {
    public final float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatVector && ((FloatVector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
