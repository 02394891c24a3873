package unnamed;

/** A text range as two offsets (start, end); asTextRange packs it into a long. */
public final class RawTextRange {
    public final int start;
    public final int end;

    public RawTextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
