// Stand-in for the error-reporting library's file utilities (obfuscated name b).
package io.sentry.util;

import java.io.File;

public final class b {
    private b() {
    }

    /** Deletes a file or a directory with everything in it; returns whether it is gone. */
    public static boolean f(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                f(child);
            }
        }
        return file.delete();
    }
}
