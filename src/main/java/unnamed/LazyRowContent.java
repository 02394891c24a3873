/*
 * Fills a LazyRow with one entry per list element, using ListLambda for the keys and a
 * ListItemContent composable that receives the list together with key, enabled, index and content.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyRowContent implements Function1 {
    public final List items;
    public final String key;
    public final boolean enabled;
    public final int index;
    public final Function1 content;

    @Override
    public final Object invoke(Object p1) {
        LazyListScope row = (LazyListScope)p1;
        Checks.checkNotNullParameter(row, "$this$LazyRow");
        List list = items;
        // The size is read once here, and an empty list adds no items.
        int size = list.size();
        ListLambda keyLambda = new ListLambda(3, list);
        row.items(size, null, keyLambda, new ComposableFunction(2039820996, new ListItemContent(list, key, enabled, index, content), true));
        return Unit.INSTANCE;
    }

    public LazyRowContent(List items, String key, boolean enabled, int index, Function1 content) {
        this.items = items;
        this.key = key;
        this.enabled = enabled;
        this.index = index;
        this.content = content;
    }
}
