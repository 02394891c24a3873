/*
 * Okio sink that is also a byte channel, with chainable int and UTF-8 string writes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Sink;

public interface Utf8Sink extends Sink, WritableByteChannel {
    Utf8Sink writeInt(int i);

    Utf8Sink writeUtf8(String str);
}
