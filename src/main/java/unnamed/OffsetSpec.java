package unnamed;

/** An offset layout: the content moves by (startOffset, endOffset) dp; reversed follows the layout direction. */
public final class OffsetSpec {
    public final float startOffset;
    public final float endOffset;
    public final boolean reversed;

    public OffsetSpec(float startOffset, float endOffset, boolean reversed) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.reversed = reversed;
    }
}
