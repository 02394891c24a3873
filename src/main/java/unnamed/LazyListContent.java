package unnamed;

public final class LazyListContent implements Lambda1 {
    public final int kind;
    public final Lambda1 lookup;
    public final long itemId;
    public final String selectedId;
    public final Lambda1 isSelectedProvider;
    public final String label;
    public final Lambda1 onAction;
    public final Lambda1 onLongAction;
    public final int highlightIndex;
    public final HighlightStyle highlightModifier;
    public final Lambda1 iconProvider;

    /**
     * kind does not select a branch here. It is passed straight to ListScope.items.
     */
    public LazyListContent(int i, Lambda1 function1, long j, String str, Lambda1 function12, String str2, Lambda1 function13, Lambda1 function14, int i2, HighlightStyle b, Lambda1 function15) {
        this.kind = i;
        this.lookup = function1;
        this.itemId = j;
        this.selectedId = str;
        this.isSelectedProvider = function12;
        this.label = str2;
        this.onAction = function13;
        this.onLongAction = function14;
        this.highlightIndex = i2;
        this.highlightModifier = b;
        this.iconProvider = function15;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope lazyListScope = (ListScope) obj;
        Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Each invocation builds a new ComposableFunction. All items share the same captured
        // lookup, selection, label, callbacks and highlight values.
        ListScope.items(lazyListScope, this.kind, new ComposableFunction(1420649516, new ItemContent(this.lookup, this.itemId, this.selectedId, this.isSelectedProvider, this.label, this.onAction, this.onLongAction, this.highlightIndex, this.highlightModifier, this.iconProvider), true));
        return UnitValue.INSTANCE;
    }
}
