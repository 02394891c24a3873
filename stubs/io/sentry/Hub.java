// Stand-in for the error-reporting library's hub. It applies the scope and the beforeSend filter
// of the options and keeps the last events in memory; nothing is ever sent.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

import io.sentry.android.core.SentryAndroidOptions;

public final class Hub {
    private static final int KEPT_EVENTS = 20;

    public final Scope scope = new Scope();
    public volatile SentryAndroidOptions options;
    private final List<SentryEvent> events = new ArrayList<>();

    /** Runs the callback on a copy of the scope, so its tags hold only for captures made inside it. */
    public void v(ScopeCallback callback) {
        Scope saved = new Scope(scope);
        try {
            callback.run(scope);
        } finally {
            scope.tags.clear();
            scope.tags.putAll(saved.tags);
            scope.userId = saved.userId;
        }
    }

    public void configureScope(ScopeCallback callback) {
        callback.run(scope);
    }

    /** Returns false when the library is not initialised or the event was filtered out. */
    public boolean captureException(Throwable throwable) {
        SentryAndroidOptions current = options;
        if (current == null || !current.enabled) {
            return false;
        }
        SentryEvent event = new SentryEvent(throwable);
        event.tags.putAll(scope.tags);
        if (current.beforeSend != null) {
            event = current.beforeSend.execute(event);
        }
        if (event == null) {
            return false;
        }
        synchronized (events) {
            events.add(event);
            if (events.size() > KEPT_EVENTS) {
                events.remove(0);
            }
        }
        return true;
    }

    public List<SentryEvent> capturedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
