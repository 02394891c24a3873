/*
 * Single-method contract that fills part of a caller's byte array and returns an int.
 */
package unnamed;

public interface ByteReader {

    int read(byte[] buffer, int offset, int length);

}
