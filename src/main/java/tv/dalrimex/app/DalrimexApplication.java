/*
 * Supplies the app's image loader and starts error reporting at launch. newImageLoader takes a
 * fresh ImageLoaderBuilder and gives it lazily built memory and disk caches. It then replaces the
 * builder's RequestOptions and ImageLoadParams with copies rebuilt from the builder's current
 * values before building. onCreate stores a SettingsStore in the static ErrorReporter.settings
 * before any reporting setup runs. All of that setup sits in catch-all blocks, so a failure there
 * is logged instead of stopping startup.
 */
package tv.dalrimex.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import io.sentry.P1;
import io.sentry.android.core.m0;
import io.sentry.android.core.v;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ConfigCallback;
import unnamed.DefaultProvider;
import unnamed.ErrorInitTask;
import unnamed.ErrorLog;
import unnamed.ErrorReporter;
import unnamed.FetchPolicy;
import unnamed.ImageLoadParams;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderProvider;
import unnamed.LazyInit;
import unnamed.OrientationPolicy;
import unnamed.PainterProviderFactory;
import unnamed.RequestOptions;
import unnamed.ScaleOption;
import unnamed.SettingsStore;
import unnamed.StringUtil;

public final class DalrimexApplication extends Application implements ImageLoaderProvider {
    public static final int DEFAULT_INDEX = 0;

    public final ImageLoader newImageLoader() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);
        // Both caches are wrapped in LazyKt.lazy, so LazyInit with selector 0 or 1 runs only when
        // the loader first reads that cache, not when the loader is built.
        builder.memoryCache = LazyKt.lazy(new LazyInit(this, 0));
        builder.diskCache = LazyKt.lazy(new LazyInit(this, 1));
        RequestOptions options = (RequestOptions) builder.options;
        boolean addLastModified = options.addLastModified;
        int maxParallelism = options.maxParallelism;
        OrientationPolicy orientationPolicy = options.orientationPolicy;
        boolean networkObserver = options.networkObserver;
        // The four values read just above are passed through, and false is fixed in the third
        // position.
        builder.options = new RequestOptions(addLastModified, networkObserver, false, maxParallelism, orientationPolicy);
        builder.defaultProvider = LazyKt.lazy(new DefaultProvider(18));
        PainterProviderFactory transitionFactory = PainterProviderFactory.INSTANCE;
        ImageLoadParams params = (ImageLoadParams) builder.imageParams;
        CoroutineDispatcher interceptorDispatcher = params.fetcher;
        FetchPolicy diskCachePolicy = params.diskPolicy;
        FetchPolicy networkCachePolicy = params.networkPolicy;
        CoroutineDispatcher fetcherDispatcher = params.decoder;
        CoroutineDispatcher decoderDispatcher = params.transformer;
        CoroutineDispatcher transformationDispatcher = params.encoder;
        ScaleOption precision = params.scale;
        Bitmap.Config bitmapConfig = params.bitmapConfig;
        boolean allowHardware = params.allowHardware;
        boolean allowRgb565 = params.allowRgb565;
        Drawable placeholder = params.errorDrawable;
        Drawable error = params.placeholderDrawable;
        Drawable fallback = params.fallbackDrawable;
        FetchPolicy memoryCachePolicy = params.memoryPolicy;
        // Every argument except the fifth comes from the builder's existing params; the fifth is
        // PainterProviderFactory.INSTANCE.
        builder.imageParams = new ImageLoadParams(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            ErrorReporter codec = ErrorReporter.instance;
            // This is set before the reporting init below, so the init task can already reach the
            // settings store.
            ErrorReporter.settings = new SettingsStore(this);
            String dsn = "https://YOUR_SENTRY_KEY@errors.example/1";
            // The key is a fixed literal, so this check gives the same result on every launch.
            if (!StringUtil.isBlank(dsn)) {
                ConfigCallback configCallback = new ConfigCallback(19);
                m0.b(this, new v(3), configCallback);
                try {
                    // A failure here is caught and logged right away; failures earlier in the
                    // block reach the outer catch instead.
                    P1.b(new ErrorInitTask(codec, 5, this));
                } catch (Throwable th) {
                    ErrorLog.logError(th);
                }
            }
        } catch (Throwable th2) {
            ErrorLog.logError(th2);
        }
    }
}
