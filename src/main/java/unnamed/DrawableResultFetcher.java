/*
 * Turns in-memory data into a fetch result, with kind choosing the branch. Kind 0 wraps a Bitmap
 * in a BitmapDrawable, and kind 1 copies a ByteBuffer into BufferedBytes for a SourceDecoder. Any
 * other kind treats the data as a Drawable and rasterises vector-type drawables. Every result is
 * tagged with the MEMORY data source, and data must match its kind or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;

public final class DrawableResultFetcher implements ResultFetcher {
    /**
     * Fixed at construction; it selects which branch of fetch runs.
     */
    public final int kind;
    public final Object data;
    public final DecodeOptions options;

    public DrawableResultFetcher(Object obj, DecodeOptions decodeOptions, int i) {
        this.kind = i;
        this.data = obj;
        this.options = decodeOptions;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        DataSource dataSource = DataSource.MEMORY;
        Object obj = this.data;
        DecodeOptions options = this.options;
        switch (this.kind) {
            case 0: {
                Resources resources = options.context.getResources();
                Bitmap bitmap = (Bitmap) obj;
                // The flag is false because the bitmap is wrapped without conversion.
                return new DrawableResult(new BitmapDrawable(resources, bitmap), false, dataSource);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) obj;
                BufferedBytes bytes;
                // The finally block rewinds the buffer to position 0 even if the copy throws,
                // leaving it readable from the start by other users.
                try {
                    bytes = new BufferedBytes();
                    bytes.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                Context context = options.context;
                return new DecodedResult(new SourceDecoder(bytes, null), null, dataSource);
            }
            default: {
                Drawable drawable = (Drawable) obj;
                Bitmap.Config config = Scaling.defaultConfig;
                // Only VectorDrawable and BaseDrawable instances are rasterised; any other
                // drawable is returned as is.
                boolean z = drawable instanceof VectorDrawable;
                if (!z) {
                    z = drawable instanceof BaseDrawable;
                }
                if (z) {
                    // Rasterised using the config, size, scale and allowInexactSize from the
                    // decode options.
                    Bitmap bitmap = ComposableLambdas.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // z is true exactly when the drawable was converted to a bitmap above.
                return new DrawableResult(drawable, z, dataSource);
            }
        }
    }
}
