/*
 * OkHttp request body that writes a fixed byte string under a given media type. writeTo writes the
 * whole content each time it is called, and contentLength reports the byte count of that same
 * ByteString, so the declared length always matches what is written.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class MediaSourceHolder extends RequestBody {
    public final MediaType source;
    public final ByteString timeline;

    public MediaSourceHolder(MediaType contentType, ByteString content) {
        this.source = contentType;
        this.timeline = content;
    }

    @Override
    public final void writeTo(BufferedSink writer) throws IOException {
        writer.write(this.timeline);
    }

    @Override
    public final long contentLength() {
        // Returns the content's size unchanged, in whatever unit size uses.
        return this.timeline.size();
    }

    @Override
    public final MediaType contentType() {
        return this.source;
    }
}
