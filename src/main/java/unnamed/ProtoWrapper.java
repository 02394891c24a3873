/*
 * A two-argument function that renders one of two composables, chosen by kind. Kind 0 calls
 * ContentListScreens.countChip and any other kind calls ListRenderer.groupRow. Both calls receive
 * the stored id, callback, name and flag, plus the key ComposerUtils.keyOf(1). The first argument
 * must be a Composer and the second a Number, or the casts throw. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ProtoWrapper implements Function2 {
    public final int kind;
    public final String name;
    public final int id;
    public final boolean flag;
    public final ActionCallback callback;

    public ProtoWrapper(String name, int id, boolean flag, ActionCallback callback, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.id = id;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every kind other than 0, including negative values, takes the groupRow branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                ContentListScreens.countChip(this.id, ComposerUtils.keyOf(1), composer, this.callback, this.name, this.flag);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                ListRenderer.groupRow(this.id, ComposerUtils.keyOf(1), composer2, this.callback, this.name, this.flag);
                return Unit.INSTANCE;
        }
    }
}
