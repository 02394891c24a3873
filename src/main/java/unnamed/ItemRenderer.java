package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list item content (item scope, index, composer, changed) by kind: 2 a subtitle search
 * result (release · language; the first takes the dialog's focus requester; a click downloads it),
 * 5 a key of a keyed list with its entry count (a click selects it).
 */
public final class ItemRenderer implements Function4 {
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemRenderer(List items, Object first, Object second, Object third, int kind) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int index = ((Number) indexArg).intValue();
        if (kind == 2) {
            final SubtitleEntry entry = (SubtitleEntry) items.get(index);
            final MainViewModel viewModel = (MainViewModel) third;
            FocusRequester requester = index == 0 ? (FocusRequester) second : null;
            String label = entry.release + " \u00b7 " + entry.language;
            ContentListParts.selectableChip(label, false, requester, () -> {
                viewModel.downloadSubtitle(entry);
                return Unit.INSTANCE;
            }, null, c);
            return Unit.INSTANCE;
        }
        final Object key = items.get(index);
        Map groups = (Map) first;
        final Selector selector = (Selector) second;
        final Function1 onSelect = (Function1) third;
        Object group = groups.get(key);
        String label = group instanceof Collection ? key + " (" + ((Collection) group).size() + ")" : String.valueOf(key);
        ContentListParts.selectableChip(label, selector.isSelected(key), null, () -> {
            selector.select(key);
            onSelect.invoke(key);
            return Unit.INSTANCE;
        }, null, c);
        return Unit.INSTANCE;
    }
}
