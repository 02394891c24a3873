package unnamed;

import java.io.IOException;

/**
 * Field-by-field reader of one protobuf message over a {@link CodedReader}: {@link #readTag}
 * gives 0 at the end of the message, a length-delimited field can be opened as a nested reader
 * with {@link #readMessage}, and a field of another wire type is passed over with
 * {@link #skipField}.
 */
public final class ProtoReader {
    public static final int WIRE_VARINT = 0;
    public static final int WIRE_FIXED64 = 1;
    public static final int WIRE_LENGTH_DELIMITED = 2;
    public static final int WIRE_FIXED32 = 5;

    private final CodedReader input;

    public ProtoReader(CodedReader input) {
        this.input = input;
    }

    public ProtoReader(byte[] message) {
        this(CodedReader.newInstance(message));
    }

    /** Fails when a field came with another wire type than its schema gives. */
    public static void checkWireType(int field, int expected, int actual) throws IOException {
        if (expected != actual) {
            throw new IOException("Field " + field + " has wire type " + actual + ", expected " + expected);
        }
    }

    /** The next field's tag (field number << 3 | wire type), or 0 at the end of the message. */
    public int readTag() throws IOException {
        return input.readTag();
    }

    public long readVarint() throws IOException {
        return input.readUInt64();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public byte[] readBytes() throws IOException {
        return input.readBytes().toByteArray();
    }

    /** A reader over the length-delimited message that comes next. */
    public ProtoReader readMessage() throws IOException {
        return new ProtoReader(readBytes());
    }

    /** Passes over the value of a field of {@code wireType}. Groups (3, 4) are not supported. */
    public void skipField(int wireType) throws IOException {
        switch (wireType) {
            case WIRE_VARINT:
                input.readUInt64();
                return;
            case WIRE_FIXED64:
                input.readFixed64();
                return;
            case WIRE_LENGTH_DELIMITED:
                input.readBytes();
                return;
            case WIRE_FIXED32:
                input.readFixed32();
                return;
            default:
                throw new IOException("Unsupported wire type " + wireType);
        }
    }
}
