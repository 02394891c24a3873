package unnamed;

/** An offset computed at placement time by alignment; reversed follows the layout direction. */
public final class AlignedOffset {
    public final OffsetAlignment alignment;
    public final boolean reversed;

    public AlignedOffset(OffsetAlignment alignment, boolean reversed) {
        this.alignment = alignment;
        this.reversed = reversed;
    }
}
