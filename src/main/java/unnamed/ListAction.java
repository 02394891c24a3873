/*
 * Composable callback that renders either the list content or the results header from the same
 * items and action, chosen by mode.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListAction implements Function2 {
    /**
     * 0 selects listContent; every other value selects ResultsHeader.
     */
    public final int mode;
    public final List items;
    public final Function1 action;

    public ListAction(List value, Function1 lambda, int i, int i2) {
        this.mode = i2;
        this.items = value;
        this.action = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Both branches pass the same changed flags, derived from 1, along with the
                // Composer taken from obj.
                final int changedFlags = ComposerUtils.updateChangedFlags(1);
                SearchUiKt.listContent(this.items, this.action, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int changedFlags = ComposerUtils.updateChangedFlags(1);
                ResultsHeaderKt.ResultsHeader(this.items, this.action, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
