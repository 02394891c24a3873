/*
 * Plain mutable record of six public fields, with no behavior of its own.
 */
package unnamed;

public final class RawRecord {
    public boolean flag;
    public byte tag;
    public int size;
    public long timestamp;
    public int count;
    public byte[] payload;
}
