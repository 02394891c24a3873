package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composition local that can hand composables another {@link ImageLoader} than the app's.
 */
public abstract class ImageLoaderLocals {
    /** Null unless provided: composables then use {@link AsyncImages#imageLoader}. */
    public static final StaticLocal localLoader = new StaticLocal("LocalImageLoader", new Function0() {
        @Override
        public Object invoke() {
            return null;
        }
    });
}
