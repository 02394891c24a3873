// Stand-in for an internal of the error-reporting library (obfuscated name N): the cached local
// host name that the app refreshes in a task. Plain fields, no networking of its own.
package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class N {
    /** How long a looked-up name stays valid, in milliseconds. */
    public final long a = TimeUnit.HOURS.toMillis(5);
    /** The cached host name. */
    public volatile String b;
    /** When the cached name expires. */
    public volatile long c;
    /** Set while a refresh is running. */
    public final AtomicBoolean d = new AtomicBoolean(false);
    /** The executor that runs refreshes. */
    public final ExecutorService e = Executors.newSingleThreadExecutor();
}
