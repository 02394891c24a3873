// Stand-in for the error-reporting library's event: the captured throwable, its message and the
// scope tags at capture time. Events are kept in memory and never sent.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SentryEvent {
    public final Throwable throwable;
    public String message;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public SentryEvent(Throwable throwable) {
        this.throwable = throwable;
        this.message = throwable != null ? String.valueOf(throwable.getMessage()) : null;
    }
}
