/*
 * Mutable holder of a float weight and a fill flag, compared and hashed by value over both fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats two NaN weights as equal and 0.0 and -0.0 as different, which
        // agrees with the Float.hashCode used in hashCode.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill;
    }

    @Override
    public final int hashCode() {
        return ExceptionUtils.hashBoolean(Float.hashCode(this.weight) * 31, 961, this.fill);
    }

    @Override
    public final String toString() {
        // crossAxisAlignment and flowLayoutData are printed as the constant null, since the class
        // has no fields for them.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=null, flowLayoutData=null)";
    }
}
