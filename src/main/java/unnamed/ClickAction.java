/*
 * Wraps a channel and a one-argument callback as a no-argument action: invoke hands the stored
 * channel to the callback and returns Unit. The int given at construction selects the switch
 * branch. Indexes 0 and 1 drop the call when the channel is null. Every other value passes the
 * channel through even when it is null. The two constructors differ only in parameter order and
 * set the same three fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements ActionCallback {

    /**
     * Branch selector for invoke; any value outside 0 to 7 falls to the default case, which
     * behaves like cases 2 through 7.
     */
    public final int index;
    public final Channel item;
    public final Function1 callback;

    public ClickAction(Channel channel, Function1 callback, int i) {
        this.index = i;
        this.item = channel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 and 1 skip the callback when there is no item
            case 0: {
                Channel item = this.item;
                if (item != null) {
                    this.callback.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Channel item = this.item;
                if (item != null) {
                    this.callback.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
    }

    public ClickAction(Function1 callback, Channel channel, int i) {
        this.index = i;
        this.callback = callback;
        this.item = channel;
    }
}
