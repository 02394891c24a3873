/*
 * Deferred parser over one HTTP response: kind 0 converts the response headers through
 * ColorConverter, and any other kind parses the Content-Type header into a media type.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ResponseParser implements ActionCallback {
    public final int kind;
    public final HttpResponse response;

    public ResponseParser(HttpResponse httpResponse, int i) {
        this.kind = i;
        this.response = httpResponse;
    }

    @Override
    public final Object invoke() {
        HttpResponse httpResponse = this.response;
        switch (this.kind) {
            case 0:
                HeaderNames headerNames = HeaderNames.INSTANCE;
                return ColorConverter.fromHeaders(httpResponse.headers);
            default:
                String strH = httpResponse.headers.get("Content-Type");
                if (strH != null) {
                    Pattern pattern = ContentType.TYPE_PATTERN;
                    try {
                        // parseMediaType signals a malformed value with IllegalArgumentException;
                        // once that is caught, the code falls through to null, just as it does
                        // when the header is absent.
                        return ComposerUtils.parseMediaType(strH);
                    } catch (IllegalArgumentException unused) {
                        // malformed header: treated as no content type
                    }
                }
                return null;
        }
    }
}
