/*
 * Reads the platform tap timeout once, at class load, and keeps it with zero default flags.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewDefaults {

    public static final long tapTimeoutMillis;

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        tapTimeoutMillis = ViewConfiguration.getTapTimeout();
    }
}
