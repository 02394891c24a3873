/*
 * Abstract reader of the protocol-buffer wire format. The factories build a byte-array reader over
 * the whole array or over one slice, and subclasses supply the tag, limit and typed-field reads.
 */
package unnamed;

/**
 * Reads the protocol-buffer wire format (a CodedInputStream); ByteArrayCodedReader reads it from a
 * byte array.
 */
public abstract class CodedReader {
    public static CodedReader newInstance(byte[] buffer) {
        return new ByteArrayCodedReader(buffer, 0, buffer.length, false);
    }

    public static CodedReader newInstance(byte[] buffer, int offset, int length) {
        return new ByteArrayCodedReader(buffer, offset, length, false);
    }

    /** Undoes ZigZag encoding: 0, 1, 2, 3 map back to 0, -1, 1, -2. */
    public static int decodeZigZag32(int n) {
        // For n = 3 this gives 1 ^ -1 = -2, and for n = 2 it gives 1 ^ 0 = 1. The unsigned shift
        // keeps the sign bit out of the halved value.
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        // This is the same mapping on 64 bits: -(n & 1) is either 0 or all ones, so the xor either
        // keeps the halved value or flips it.
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag();

    public abstract void checkLastTagWas(int value) throws InvalidMessageException;

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd();

    /** Restores a limit returned by pushLimit. */
    public abstract void setLimit(int limit);

    public abstract int pushLimit(int byteLimit) throws InvalidMessageException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract LiteralByteSequence readBytes();

    public abstract int readUInt32();

    public abstract int readEnum();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();
}
