package unnamed;

/** Slice header fields of the last parsed H.264 NAL unit that key-frame detection looks at. */
public final class NalHeader {
    /** Whether {@link #type} has been read. */
    public boolean hasType;
    /** Slice type (2 and 7 are I slices). */
    public int type;
    /** Whether the whole header has been parsed. */
    public boolean complete;
}
