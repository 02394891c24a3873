/*
 * Caches the main looper's thread id when the class is initialized, and uses -1 if the lookup
 * throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long mainThreadId;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch(Exception e) {
            id = -1L;
        }
        mainThreadId = id;
    }
}
