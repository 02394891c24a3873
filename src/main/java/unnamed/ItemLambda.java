package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content (scope, index, composer, changed). Kind 1: one group of the "move to
 * group" list, a chip filled when it is the channel's current group; a click hands the group to
 * the pick callback.
 */
public final class ItemLambda implements Function4 {
    public final List items;
    public final String current;
    public final Function1 onPick;
    public final int kind;

    public ItemLambda(List items, String current, Function1 onPick, int kind) {
        this.items = items;
        this.current = current;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        if (kind != 1) {
            throw new IllegalStateException("ItemLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        final String group = (String) items.get(((Number) indexArg).intValue());
        composer.startReplaceGroup(802480019);
        ContentListParts.selectableChip(group, group.equals(current), null, new ActionCallback() {
            @Override
            public Object invoke() {
                onPick.invoke(group);
                return Unit.INSTANCE;
            }
        }, null, composer);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
