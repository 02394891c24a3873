/*
 * Supplies media extractors. By default the URI and map are ignored and createExtractors gives the
 * answer.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;

import java.util.Map;

public interface ExtractorProvider {
    default Extractor[] getExtractorsForUri(Uri uri, Map map) {
        return createExtractors();
    }

    Extractor[] createExtractors();
}
