package unnamed;

/**
 * A row or column child's own cross-axis alignment ({@link VerticalAlignment} in a row,
 * {@link HorizontalAlignment} in a column). It is kept beside the weight in the child's parent data.
 */
public final class CrossAxisAlignmentElement implements ParentDataElement {
    public final Object alignment;

    public CrossAxisAlignmentElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnChildData data = RowColumnChildData.from(parentData);
        data.crossAxisAlignment = alignment;
        return data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisAlignmentElement && ((CrossAxisAlignmentElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
