package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

/** A small pool of {@link PathHelper}s (main thread only, like the drawing that uses them). */
public final class PathPool {
    private static final ArrayDeque<PathHelper> FREE = new ArrayDeque<>();

    private PathPool() {
    }

    public static PathHelper obtain() {
        PathHelper helper = FREE.poll();
        return helper != null ? helper : new PathHelper();
    }

    static void release(PathHelper helper) {
        if (FREE.size() < 8) {
            FREE.push(helper);
        }
    }

    public static void logWarning(String message) {
        Log.w("PathPool", message);
    }
}
