/*
 * Forwards a font request to FontsContractCompat.fetchFonts with a null cancellation signal;
 * FontMetadataLoader calls it through its fontHelper field.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Asks the font provider for a downloadable font. */
public final class FontBuildHelper {
    public final FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}
