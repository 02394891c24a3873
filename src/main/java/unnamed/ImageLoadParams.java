package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An immutable bundle of image-loading options: four coroutine dispatchers, a size resolver, a
 * scale, a bitmap config, two format permissions, three drawables and three fetch policies. It has
 * no logic beyond equality and hashing. Both go through all fifteen fields, so bundles built from
 * equal parts compare equal and hash alike.
 */
public final class ImageLoadParams {

    public final CoroutineDispatcher fetcher;
    public final CoroutineDispatcher decoder;
    public final CoroutineDispatcher transformer;
    public final CoroutineDispatcher encoder;
    public final PainterProviderFactory sizeResolver;
    public final ScaleOption scale;
    public final Bitmap.Config bitmapConfig;
    /**
     * The two boolean permissions take part in both equals and hashCode.
     */
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Drawable errorDrawable;
    public final Drawable placeholderDrawable;
    public final Drawable fallbackDrawable;
    public final FetchPolicy memoryPolicy;
    public final FetchPolicy diskPolicy;
    public final FetchPolicy networkPolicy;

    /**
     * The constructor checks no argument. Only the three drawables may be null without breaking
     * hashCode, which dereferences every other object field.
     */
    public ImageLoadParams(
            CoroutineDispatcher fetcher,
            CoroutineDispatcher decoder,
            CoroutineDispatcher transformer,
            CoroutineDispatcher encoder,
            PainterProviderFactory sizeResolver,
            ScaleOption scale,
            Bitmap.Config bitmapConfig,
            boolean allowHardware,
            boolean allowRgb565,
            Drawable errorDrawable,
            Drawable placeholderDrawable,
            Drawable fallbackDrawable,
            FetchPolicy memoryPolicy,
            FetchPolicy diskPolicy,
            FetchPolicy networkPolicy) {
        this.fetcher = fetcher;
        this.decoder = decoder;
        this.transformer = transformer;
        this.encoder = encoder;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.errorDrawable = errorDrawable;
        this.placeholderDrawable = placeholderDrawable;
        this.fallbackDrawable = fallbackDrawable;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageLoadParams) {
            ImageLoadParams other = (ImageLoadParams) obj;
            // The dispatchers, size resolver and drawables go through Checks.equal. Scale, bitmap
            // config and the three policies are compared by reference, which for enum constants
            // such as Bitmap.Config is the same as value equality.
            if (Checks.equal(this.fetcher, other.fetcher)
                    && Checks.equal(this.decoder, other.decoder)
                    && Checks.equal(this.transformer, other.transformer)
                    && Checks.equal(this.encoder, other.encoder)
                    && Checks.equal(this.sizeResolver, other.sizeResolver)
                    && this.scale == other.scale
                    && this.bitmapConfig == other.bitmapConfig
                    && this.allowHardware == other.allowHardware
                    && this.allowRgb565 == other.allowRgb565
                    && Checks.equal(this.errorDrawable, other.errorDrawable)
                    && Checks.equal(this.placeholderDrawable, other.placeholderDrawable)
                    && Checks.equal(this.fallbackDrawable, other.fallbackDrawable)
                    && this.memoryPolicy == other.memoryPolicy
                    && this.diskPolicy == other.diskPolicy
                    && this.networkPolicy == other.networkPolicy) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual step, where each partial hash h
        // becomes (h + field.hashCode()) * 31. The two booleans are folded in through
        // HashUtils.mix. The non-nullable fields are dereferenced directly, so a null among them
        // throws NullPointerException here.
        int hashCode = HashUtils.mix(HashUtils.mix((this.bitmapConfig.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.encoder.hashCode() + ((this.transformer.hashCode() + ((this.decoder.hashCode() + (this.fetcher.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.allowHardware), 31, this.allowRgb565);
        Drawable error = this.errorDrawable;
        // The drawables are the only fields checked for null; a null drawable adds 0 before the
        // multiply.
        int errorHash = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
        Drawable placeholder = this.placeholderDrawable;
        int placeholderHash = (errorHash + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
        Drawable fallback = this.fallbackDrawable;
        // The three policies finish the chain, and networkPolicy is added last without a further
        // multiply.
        return this.networkPolicy.hashCode()
                + ((this.diskPolicy.hashCode()
                                + ((this.memoryPolicy.hashCode() + ((placeholderHash + (fallback != null ? fallback.hashCode() : 0)) * 31)) * 31))
                        * 31);
    }
}
