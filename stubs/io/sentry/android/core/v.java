// Stand-in for the error-reporting library's Android logger (obfuscated name v): writes the
// library's own diagnostics to logcat at or above the given level.
package io.sentry.android.core;

import android.util.Log;

public final class v {
    public final int minLevel;

    public v(int minLevel) {
        this.minLevel = minLevel;
    }

    public void log(int level, String message) {
        if (level >= minLevel) {
            Log.println(level, "Sentry", message);
        }
    }
}
