/*
 * Locates the emoji metadata inside an in-memory OpenType font. It walks the table directory to
 * the meta table, then that table's data maps to the Emji entry. Each failure throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the emoji metadata in an OpenType font: the "Emji" entry of the font's "meta" table.
 */
public final class MetadataReader {
    private static final int META_TABLE = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    private MetadataReader() {
    }

    /** The metadata bytes as a read-only little-endian view of the font buffer. */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        // The table count follows the 4-byte version. A font claiming more than 100 tables is
        // refused.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Table records start at byte 12 and are 16 bytes each: tag, checksum, offset, length.
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == META_TABLE) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        // Version, flags and a reserved offset take 12 bytes before the count of data maps.
        buffer.position((int) metaOffset + 12);
        long mapCount = buffer.getInt() & 0xffffffffL;
        for (long i = 0; i < mapCount; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xffffffffL;
            long dataLength = buffer.getInt() & 0xffffffffL;
            if (tag == EMJI_TAG) {
                ByteBuffer metadata = font.duplicate();
                // Map offsets count from the start of the meta table. For example, meta at 1000
                // with data at 40 and length 200 gives bytes 1040 up to 1240.
                metadata.position((int) (metaOffset + dataOffset));
                metadata.limit((int) (metaOffset + dataOffset + dataLength));
                return metadata.slice().asReadOnlyBuffer().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
