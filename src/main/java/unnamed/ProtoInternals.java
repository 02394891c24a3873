/*
 * Holds constants for the protobuf reader: one shared zero-length byte array and the UTF-8
 * charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants of the protocol-buffer reader. */
public final class ProtoInternals {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternals() {
    }
}
