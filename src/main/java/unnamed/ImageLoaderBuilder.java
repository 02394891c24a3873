package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;

/** Configures an {@link ImageLoader}; every field starts at the loader's default. */
public final class ImageLoaderBuilder {
    public final Context context;
    public Lazy memoryCache;
    public Lazy diskCache;
    /** The HTTP call factory (an OkHttpClient) for network images. */
    public Lazy defaultProvider;
    public RequestOptions options;
    public ImageLoadParams imageParams;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
        this.memoryCache = LazyKt.lazy(new LazyInit(this.context, 0));
        this.diskCache = LazyKt.lazy(new LazyInit(this.context, 1));
        this.defaultProvider = LazyKt.lazy(OkHttpClient::new);
        this.options = new RequestOptions(true, true, true, 4, OrientationPolicy.RESPECT_PERFORMANCE);
        // Positional: interceptor, fetcher, decoder and transformation dispatchers, transition,
        // precision, bitmap config, allowHardware, allowRgb565, placeholder, error, fallback, then
        // the memory, disk and network policies.
        this.imageParams = new ImageLoadParams(Dispatchers.getMain().getImmediate(), Dispatchers.getIO(), Dispatchers.getIO(), Dispatchers.getIO(),
                PainterProviderFactory.NONE, ScaleOption.AUTOMATIC, Bitmap.Config.ARGB_8888, true, false, null, null, null,
                FetchPolicy.ENABLED, FetchPolicy.ENABLED, FetchPolicy.ENABLED);
    }

    public final ImageLoader build() {
        return new ImageLoader(context, memoryCache, diskCache, defaultProvider, options, imageParams);
    }
}
