/*
 * Renders a heading showing how many items a list holds, as a Compose lambda over an item scope.
 * The kind picks one of three string resources, and the list size is passed as the only format
 * argument. For example, with five items the heading is built from the chosen resource and the
 * number 5.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCountText implements ComposeLambda {
    public final int kind;
    /**
     * Only the list's size is read, once per composition, so the count follows the list's current
     * size at that moment.
     */
    public final List items;

    public ItemCountText(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Kinds 0 and 1 select the first two resources, and any other kind uses the third. Each
        // branch skips its body when the changed mask masked with 17 gives 16 and the composer is
        // skipping.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(itemScope, "");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchUiKt.title(MiscHelpers.stringResourceWithArgs(2131756223, new Object[]{Integer.valueOf(this.items.size())}, composer), composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(itemScope, "");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchUiKt.title(MiscHelpers.stringResourceWithArgs(2131756224, new Object[]{Integer.valueOf(this.items.size())}, composer), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(itemScope, "");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchUiKt.title(MiscHelpers.stringResourceWithArgs(2131756225, new Object[]{Integer.valueOf(this.items.size())}, composer), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
