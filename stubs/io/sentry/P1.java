// Stand-in for the error-reporting library's static entry point (obfuscated name P1, the library's
// "Sentry" class). It keeps one in-memory hub; nothing is ever sent.
package io.sentry;

public final class P1 {
    /** Start time of this process; cache files older than it (minus a margin) are stale. */
    public static final long f = System.currentTimeMillis();

    private static final Hub HUB = new Hub();

    private P1() {
    }

    /** configureScope */
    public static void b(ScopeCallback callback) {
        HUB.configureScope(callback);
    }

    /** getCurrentHub */
    public static Hub c() {
        return HUB;
    }
}
