/*
 * Holds a byte array as given, hands out copies from toByteArray, and compares sequences by
 * content.
 */
package unnamed;

import java.util.Arrays;

/** A ByteSequence backed by its own byte array. */
public final class LiteralByteSequence extends ByteSequence {
    public final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final byte[] toByteArray() {
        // Returns a clone, so changes to the returned array leave this sequence as it was.
        return this.bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another LiteralByteSequence with the same bytes; hashCode is computed from
        // the same content, so the two stay consistent.
        return other instanceof LiteralByteSequence && Arrays.equals(this.bytes, ((LiteralByteSequence) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
