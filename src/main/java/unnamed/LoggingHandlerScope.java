/*
 * A coroutine scope that reports each uncaught exception against its own context and always counts
 * it as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingHandlerScope extends CoroutineBase {

    @Override
    public final boolean handleException(Throwable exception) {
        DrawableUtils.reportException(this.context, exception);
        return true;
    }

    public LoggingHandlerScope(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
