package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Creates one of the image loader's caches on first use: kind 0 the memory cache, 1 the disk cache. */
public final class LazyInit implements Function0<Object> {
    public final Context context;
    public final int kind;

    public LazyInit(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ImageMemoryCache.forContext(context);
        }
        return ImageDiskCache.inDirectory(new File(context.getCacheDir(), "image_cache"));
    }
}
