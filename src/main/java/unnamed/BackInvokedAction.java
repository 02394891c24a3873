package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The platform back events without payload: kind 0 back invoked and kind 2 back pressed (API 33)
 * dispatch the back event; kind 1 is a cancelled back gesture.
 */
public final class BackInvokedAction implements Function0 {
    public final BackPressedDispatcher dispatcher;
    public final int kind;

    public BackInvokedAction(BackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.dispatcher.findLastEnabled();
        } else {
            this.dispatcher.dispatchBack();
        }
        return Unit.INSTANCE;
    }
}
