// Stand-in for an internal of the error-reporting library (obfuscated name i2, its executor
// service): a scheduled executor and the no-op task the app uses to warm it up.
package io.sentry;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class i2 {
    public final ScheduledThreadPoolExecutor a = new ScheduledThreadPoolExecutor(1);
    public final Runnable c = () -> { };
}
