/*
 * Builds a fetcher for the single input kind fixed by type. It returns null when a Uri does not
 * qualify, so this factory then produces no fetcher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLoaderFactory implements Factory {
    public final int type;

    public MediaLoaderFactory(int i) {
        this.type = i;
    }

    @Override
    public final Fetcher build(Object obj, DecodeOptions decodeOptions) {
        // Types 1, 2 and 4 wrap a Bitmap, ByteBuffer or Drawable in DrawableResultFetcher with
        // modes 0, 1 and 2. Type 5 wraps a File, and any value outside 0 to 5 takes the
        // android.resource branch. Passing the wrong object type throws ClassCastException.
        switch (this.type) {
            case 0:
                Uri uri = (Uri) obj;
                if (Scaling.isSupported(uri)) {
                    return new UriFetcher(uri, decodeOptions, 0);
                }
                return null;
            case 1:
                return new DrawableResultFetcher((Bitmap) obj, decodeOptions, 0);
            case 2:
                return new DrawableResultFetcher((ByteBuffer) obj, decodeOptions, 1);
            case 3:
                Uri uri2 = (Uri) obj;
                // The scheme comparison is exact and case-sensitive, and a Uri without a scheme
                // gives null.
                if (Intrinsics.areEqual(uri2.getScheme(), "content")) {
                    return new UriFetcher(uri2, decodeOptions, 1);
                }
                return null;
            case 4:
                return new DrawableResultFetcher((Drawable) obj, decodeOptions, 2);
            case 5:
                return new FileFetcher((File) obj);
            default:
                Uri uri3 = (Uri) obj;
                if (Intrinsics.areEqual(uri3.getScheme(), "android.resource")) {
                    return new UriFetcher(uri3, decodeOptions, 2);
                }
                return null;
        }
    }
}
