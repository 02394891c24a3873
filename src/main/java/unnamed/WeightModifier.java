package unnamed;

/**
 * Gives a row or column child a weight: the child gets that share of the space the unweighted
 * children leave, and fills it when {@link #fill} is set.
 */
public final class WeightModifier implements ParentDataElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnChildData data = RowColumnChildData.from(parentData);
        RowColumnParentData weightData = new RowColumnParentData();
        weightData.weight = weight;
        weightData.fill = fill;
        data.weight = weightData;
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", fill=" + fill + ")";
    }
}
