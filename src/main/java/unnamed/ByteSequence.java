/*
 * Base for read-only byte runs. It has a shared empty instance and a factory that copies a slice
 * of an array, so later writes to the source array leave the result unchanged.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** An immutable run of bytes (a protobuf ByteString). */
public abstract class ByteSequence {
    public static final LiteralByteSequence EMPTY = new LiteralByteSequence(ProtoInternals.EMPTY_BYTE_ARRAY);

    public static LiteralByteSequence copyFrom(byte[] bytes, int offset, int size) {
        // A negative size, or a slice past the array's end, throws here or in the arraycopy.
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LiteralByteSequence(copy);
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract byte[] toByteArray();

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }
}
