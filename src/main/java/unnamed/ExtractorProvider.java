package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {
    /**
     * By default the uri and map are ignored and the plain extractor set is returned.
     */
    default Extractor[] getExtractorsForUri(Uri uri, Map map) {
        return createExtractors();
    }

    Extractor[] createExtractors();
}
