package unnamed;

/**
 * What a row or column knows about one child: its weight (a {@link RowColumnParentData}) and its own
 * cross-axis alignment.
 */
final class RowColumnChildData {
    RowColumnParentData weight;
    Object crossAxisAlignment;

    static RowColumnChildData from(Object parentData) {
        if (parentData instanceof RowColumnChildData) {
            return (RowColumnChildData) parentData;
        }
        RowColumnChildData data = new RowColumnChildData();
        if (parentData instanceof RowColumnParentData) {
            data.weight = (RowColumnParentData) parentData;
        }
        return data;
    }
}
