/*
 * The item lambda for a list. It draws the entry at the given index with its title and count. The
 * entry is marked selected when its key equals selectedKey, and focused when isSelected is set and
 * the index equals selectedIndex.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final boolean isSelected;
    public final String selectedKey;
    public final Function1 provider;

    public ListItemContent(List items, String selectedKey, boolean isSelected, int selectedIndex, Function1 provider) {
        this.items = items;
        this.selectedKey = selectedKey;
        this.isSelected = isSelected;
        this.selectedIndex = selectedIndex;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope scope = (ColumnScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The bits 2 and 4 of the mask record whether the scope was unchanged (2) or changed (4).
        // They are filled in only when the caller left both clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The bits 16 and 32 record the index in the same way, unchanged (16) or changed (32).
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // A masked value of 146 means scope and index were both reported unchanged, with bit 128
        // set and bit 1 clear. In that case the body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            List list = this.items;
            String selected = this.selectedKey;
            boolean focused = this.isSelected && this.selectedIndex == index;
            // The index must lie within items, or list.get throws.
            RouteStop stop = (RouteStop) list.get(index);
            composer.startGroup(1641922974);
            String title = stop.title;
            // (changed << 9) & 57344 moves the change bits 16, 32 and 64 up to 8192, 16384 and
            // 32768 for listItem.
            DatePanels.listItem(title, stop.count, Checks.areEqual(selected, stop.key), focused, index, this.provider, composer, (changed << 9) & 57344, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
