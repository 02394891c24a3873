package unnamed;

import android.util.LruCache;
import java.util.HashMap;

/** Loaded fonts by FontCacheKey (resultCache) and the fonts that failed to load (failedCache), guarded by lock. */
public final class FontLoaderCache {
    public final Object lock = new Object();
    public final LruCache resultCache = new LruCache(16);
    public final HashMap failedCache = new HashMap();
}
