/*
 * Sizes and builds an in-memory cache from the app's heap limit. The constructor chooses the share
 * of heap to use (0.2, or 0.15 on low-RAM devices). createCache turns that share into a byte
 * budget and uses a BackupManager when the budget is positive and a FallbackCache otherwise. Both
 * caches share the same EntryWeigher, which is returned with the cache in a CacheBundle.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class CacheBuilder {
    public final Context context;
    public double memoryFraction;
    public final boolean enabled;
    public final boolean lruEnabled;

    public CacheBuilder(Context context) {
        this.context = context;
        double memoryFraction = 0.2;
        // If the ActivityManager lookup throws, the 0.2 default stays.
        try {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            if (activityManager.isLowRamDevice()) {
                memoryFraction = 0.15;
            }
        } catch (Exception e) {}
        this.memoryFraction = memoryFraction;
        this.enabled = true;
        this.lruEnabled = true;
    }
    public final CacheBundle createCache() {
        // lruEnabled is final and set to true in the only constructor, so the SizeWeigher branch
        // is taken.
        EntryWeigher entryWeigher = this.lruEnabled ? new SizeWeigher(7, false) : new CountWeigher(4);
        MemoryCache memoryCache;
        if (this.enabled) {
            double memoryFraction = this.memoryFraction;
            int size = 0;
            if (memoryFraction > 0.0) {
                // 256 MB is kept when the memory-class lookup throws.
                int memoryClass = 256;
                try {
                    ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                    // 0x100000 is the large heap application flag
                    memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                            ? activityManager.getLargeMemoryClass()
                            : activityManager.getMemoryClass();
                } catch (Exception e) {}
                double kilo = 1024;
                // Example: 0.2 * 256 * 1024 * 1024 = 53,687,091.2, truncated to 53,687,091 bytes.
                size = (int) (memoryFraction * memoryClass * kilo * kilo);
            }
            // size stays 0 when memoryFraction is not positive, which selects the FallbackCache.
            memoryCache = (size > 0)
                    ? new BackupManager(size, entryWeigher)
                    : new FallbackCache(entryWeigher, 9);
        } else { memoryCache = new FallbackCache(entryWeigher, 9); }
        return new CacheBundle(memoryCache, entryWeigher);
    }
}
