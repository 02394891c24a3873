/*
 * Fetches the fonts for a provider request and returns the first FontInfo, turning every failure
 * into a RuntimeException; cleanUp clears the callback while holding lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Loads the emoji font from a font provider; the result goes to the callback while one is set. */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontBuildHelper fontHelper;
    public LoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, FontBuildHelper fontHelper) {
        // Stores the application context rather than the one passed in, so the loader never keeps
        // an activity or other short-lived context alive.
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontHelper = fontHelper;
    }

    public final FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = fontHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package becomes an unchecked exception, with the original kept as
            // the cause.
            throw new RuntimeException("provider not found", e);
        }
        // Any status other than STATUS_OK fails, with the raw code in the message, for example
        // "fetchFonts failed (1)".
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first entry of a non-empty result is used.
        return fonts[0];
    }

    public final void cleanUp() {
        // Clears the callback under lock, so this cannot interleave with other code that
        // synchronizes on the same lock.
        synchronized (lock) {
            callback = null;
        }
    }
}
