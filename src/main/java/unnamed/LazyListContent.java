/*
 * LazyColumn content lambda that adds items to the list scope through LazyListScope.items. Each
 * item is rendered by an ItemContent built from the stored lookup, item id, selected id, selection
 * provider, label, action callbacks, highlight index, focus requester and icon provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final int kind;
    public final Function1 lookup;
    public final long itemId;
    public final String selectedId;
    public final Function1 isSelectedProvider;
    public final String label;
    public final Function1 onAction;
    public final Function1 onLongAction;
    public final int highlightIndex;
    public final FocusRequester highlightModifier;
    public final Function1 iconProvider;

    /**
     * Here kind is only the int passed to LazyListScope.items; it selects no branch in this class.
     */
    public LazyListContent(int i, Function1 function1, long j, String str, Function1 function12, String str2, Function1 function13, Function1 function14, int i2, FocusRequester b, Function1 function15) {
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
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The receiver must be the non-null LazyColumn scope; a null receiver fails this check.
        Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Each invocation builds a new ItemContent from the stored fields and wraps it in a
        // ComposableFunction with a fixed int key and the flag true.
        LazyListScope.items(lazyListScope, this.kind, new ComposableFunction(1420649516, new ItemContent(this.lookup, this.itemId, this.selectedId, this.isSelectedProvider, this.label, this.onAction, this.onLongAction, this.highlightIndex, this.highlightModifier, this.iconProvider), true));
        return Unit.INSTANCE;
    }
}
