package unnamed;

/** The steps of the setup wizard (ModifierUtils.PlayerContent switches on the ordinal). */
public enum SetupStep {
    /** Choosing how to add the channels (SourceChooser). */
    TYPE,
    /** Entering the account or list address (SourceForm). */
    FORM,
    /** The import runs, or failed (ImportStatusPanel). */
    PROCESSING,
    /** The import is done (ImportProgress with the counts). */
    DONE
}
