/*
 * Reads typed values from a ParsableByteArray, where each value follows a one-byte type code that
 * the caller passes in. readValue maps the codes to Java values and recurses for nested lists and
 * maps. readMap handles count-prefixed maps and readString handles length-prefixed strings. Every
 * read advances the shared buffer position, so values must be read in the order they were written.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf3Decoder extends PayloadReaderBase {
    public long scalarValue;
    public long[] firstValues;
    public long[] secondValues;

    /**
     * Codes map as follows: 0 gives a Double from eight bytes of IEEE bits, 1 a Boolean that is
     * true only when the byte is 1, 2 a String, 3 a map ended by a marker, 8 a count-prefixed map,
     * 10 a count-prefixed list, and 11 a Date. Any other code returns null without reading bytes.
     */
    public static Serializable readValue(int type, ParsableByteArray buffer) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // The double is taken as milliseconds since the epoch, and the
                                // cast drops any fraction: 1500000000000.7 becomes 1500000000000.
                                Date date = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                                // skips the two bytes that follow the date value
                                buffer.skipBytes(2);
                                return date;
                            }
                            int count = buffer.readUnsignedIntToInt();
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                Serializable value = readValue(buffer.readUnsignedByte(), buffer);
                                // Null results from unrecognised codes are left out, so the list
                                // can hold fewer than count items.
                                if (value != null) {
                                    list.add(value);
                                }
                            }
                            return list;
                        }
                        return readMap(buffer);
                    }
                    // entries are read until the end marker 9
                    HashMap map = new HashMap<>();
                    while (true) {
                        // The key is read before the type byte is checked, so the end marker also
                        // follows a key string, which is read and discarded.
                        String key = readString(buffer);
                        int marker = buffer.readUnsignedByte();
                        if (marker == 9) {
                            return map;
                        }
                        Serializable value = readValue(marker, buffer);
                        if (value != null) {
                            map.put(key, value);
                        }
                    }
                }
                return readString(buffer);
            }
            return buffer.readUnsignedByte() == 1;
        }
        return Double.longBitsToDouble(buffer.readLong());
    }

    public static HashMap readMap(ParsableByteArray buffer) {
        // Unlike code 3, no end marker is read: exactly count key/value pairs are consumed. A
        // repeated key keeps the later value.
        int count = buffer.readUnsignedIntToInt();
        HashMap map = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String key = readString(buffer);
            Serializable value = readValue(buffer.readUnsignedByte(), buffer);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String readString(ParsableByteArray buffer) {
        // A two-byte unsigned length, 0 to 65535, comes first. For length 3, the next three bytes
        // become the string and the position moves past them. The bytes are decoded with the
        // platform default charset.
        int length = buffer.readUnsignedShort();
        int start = buffer.getPosition();
        buffer.skipBytes(length);
        return new String(buffer.getData(), start, length);
    }

    public Amf3Decoder(Object obj) {
        super(obj);
    }
}
