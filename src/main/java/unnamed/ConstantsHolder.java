package unnamed;

public interface ConstantsHolder {
    /**
     * Default layout every implementer sees as a constant.
     */
    ComposeNodeKeys DEFAULT_LAYOUT = ComposeNodeKeys.INSTANCE;

    /** The same companion under the spellings its readers use before the node factory read. */
    ComposeNodeKeys defaultValue = DEFAULT_LAYOUT;
    ComposeNodeKeys INSTANCE = DEFAULT_LAYOUT;
}
