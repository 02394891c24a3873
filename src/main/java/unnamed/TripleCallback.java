package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three-capture callbacks of the list screens: kind 7 renames a group (the dialog's text) and
 * closes the dialog; kind 6 scrolls a poster grid to the first title filed under the clicked
 * letter of the index strip.
 */
public final class TripleCallback implements Function1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public TripleCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 7) {
            ((MainViewModel) this.first).renameGroup((String) this.second, ((String) value).trim());
            ((ActionCallback) this.third).invoke();
        } else {
            char letter = ((Character) value).charValue();
            List items = (List) this.first;
            for (int i = 0; i < items.size(); i++) {
                Character filed = ContentListScreens.toIndexCharacter(((Channel) items.get(i)).name);
                if (filed != null && filed.charValue() == letter) {
                    ((LazyListState) this.third).requestScrollToItem(i, 0);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
