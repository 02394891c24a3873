package unnamed;

/** The separator between groups of rows in a list of {@link ListElement}s. */
public final class SeparatorElement implements ListElement {
    public static final SeparatorElement INSTANCE = new SeparatorElement();

    private SeparatorElement() {
    }
}
