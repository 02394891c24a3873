/*
 * A closeable writer of indexed typed fields; long and double take the value first, the others the
 * index first.
 */
package unnamed;

import java.io.Closeable;

public interface TypedValueWriter extends Closeable {

    void writeLongField(long value, int index);

    void writeBytesField(int index, byte[] value);

    void writeStringField(int index, String value);

    void writeDoubleField(double value, int index);

    void writeIntField(int index);
}
