package unnamed;

/** Fixed content of the channel editor's sources column. */
public final class EditorColumnSingletons {
    /** The add-source button's label (ComposeLambda3's editor focus row). */
    public static final ComposableFunction buttonContent = new ComposableFunction(-1442156090, ComposeLambda3.EditorFocusRowContent, false);

    private EditorColumnSingletons() {
    }
}
