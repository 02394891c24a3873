package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A handler run when a cancellable continuation is cancelled, usable wherever the real API takes a
 * (Throwable?) -> Unit.
 */
public interface CancellationHandler extends Function1 {
    void invoke(Throwable cause);

    @Override
    default Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
