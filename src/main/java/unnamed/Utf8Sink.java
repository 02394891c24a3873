package unnamed;

import java.nio.channels.WritableByteChannel;

public interface Utf8Sink extends ByteSink, WritableByteChannel {
    /**
     * Both write methods return a Utf8Sink, so calls can be chained.
     */
    Utf8Sink writeInt(int i);

    Utf8Sink writeUtf8(String str);
}
