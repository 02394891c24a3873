package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The tab row's content (a LazyListScope block): one item per tab, each a BottomNavUi.NavItem that
 * is chosen when it is the current section and raised when the bar has focus and it is the
 * highlighted tab. As the item content it composes tab {@code index}.
 */
public final class SectionClickHandler implements Function1, Function4 {
    public final List sections;
    public final int selected;
    public final boolean focused;
    public final int highlighted;
    public final Function1 onSelect;

    public SectionClickHandler(List sections, int selected, boolean focused, int highlighted, Function1 onSelect) {
        this.sections = sections;
        this.selected = selected;
        this.focused = focused;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(sections.size(), null, null, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composer, Object changed) {
        int index = ((Integer) indexArg).intValue();
        BottomNavUi.NavItem((NavEntry) sections.get(index), index == selected, focused && index == highlighted, index, onSelect, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
