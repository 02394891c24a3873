package unnamed;

import android.content.Context;

import io.sentry.P1;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

/**
 * Error-reporting scope edits, by kind: 5 tags the scope with the hashed device id (first: the
 * reporter, second: the Context); 6 captures a failure tagged with where it happened (first: the
 * origin, second: the Throwable).
 */
public final class ErrorInitTask implements ScopeCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public ErrorInitTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run(Scope scope) {
        if (kind == 5) {
            String device = ErrorReporter.getDeviceHash((Context) second);
            scope.setTag("device", device);
            scope.setUserId(device);
            return;
        }
        if (first != null) {
            scope.setTag("origin", (String) first);
        }
        P1.c().captureException((Throwable) second);
    }
}
