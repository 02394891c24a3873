package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded images kept in memory, least recently used dropped first. It takes 20% of the app's
 * memory class, 15% on a low-RAM device.
 */
public final class ImageMemoryCache extends LruCache<String, Bitmap> {
    public ImageMemoryCache(int maxBytes) {
        super(Math.max(1, maxBytes));
    }

    public static ImageMemoryCache forContext(Context context) {
        double fraction = 0.2;
        int memoryClassMb = 256;
        try {
            ActivityManager manager = context.getSystemService(ActivityManager.class);
            if (manager.isLowRamDevice()) {
                fraction = 0.15;
            }
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            memoryClassMb = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
        } catch (RuntimeException e) {
            // Keep the defaults when the system service is not there.
        }
        return new ImageMemoryCache((int) (fraction * memoryClassMb * 1024 * 1024));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
