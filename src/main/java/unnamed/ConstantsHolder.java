package unnamed;

public interface ConstantsHolder {
    /**
     * Default layout every implementer sees as a constant.
     */
    ColumnLayout DEFAULT_LAYOUT = ColumnLayout.DEFAULT;
}
