package unnamed;

/** The delegated semantics properties in declaration order (the compiled property table). */
public final class OptionTable {
    public static final Option[] options = {new Option("stateDescription"), new Option("progressBarRangeInfo")};

    private OptionTable() {
    }
}
