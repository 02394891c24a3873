package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** The options an image fetcher decodes with: context, bitmap config, target size and scale. */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final TargetSize size;
    public final ImageScale scale;
    public final boolean allowInexactSize;

    public DecodeOptions(Context context, Bitmap.Config config, TargetSize size, ImageScale scale, boolean allowInexactSize) {
        this.context = context;
        this.config = config;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
    }
}
