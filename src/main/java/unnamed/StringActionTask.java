/*
 * Callback that hands its stored string to a Function1 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringActionTask implements ActionCallback {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public StringActionTask(Function1 action, String str, int i) {
        this.variant = i;
        this.callback = action;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Every variant makes the same call, so variant only tells instances apart and never
        // changes behaviour; a null value is passed straight to the callback.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
