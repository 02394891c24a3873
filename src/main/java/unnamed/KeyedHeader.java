/*
 * Draws the leading "all" chip of a keyed list: a selectable chip labelled with the group_all
 * string, marked selected when the selector reports null (the no-key choice) as selected.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/** Kind 4: the first entry of a keyed list, "all" (selecting it chooses no key). */
public final class KeyedHeader implements Function3 {
    public final Map groups;
    public final Selector selector;
    public final Function1 onSelect;
    public final int kind;

    public KeyedHeader(Map groups, Selector selector, Function1 onSelect, int kind) {
        this.groups = groups;
        this.selector = selector;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = StringResources.stringResource(R.string.group_all, c);
        // On click the selector is cleared to null first and only then is onSelect told null, so
        // the callback already sees the cleared selection.
        ContentListParts.selectableChip(label, selector.isSelected(null), null, () -> {
            selector.select(null);
            onSelect.invoke(null);
            return Unit.INSTANCE;
        }, null, c);
        return Unit.INSTANCE;
    }
}
