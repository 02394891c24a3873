package unnamed;

/**
 * Represents the information of an anchor
 */
public final class AnchorInfo {

   /** The anchor state's current direction */
    public final LayoutDirection direction;

    /** The offset in the text of the anchor */
    public final int offset;

    /** The id of the selectable containing this anchor */
    public final long selectableId;

   /**
    * Create the record.
    *
    * @param direction The anchor state's current direction
    * @param offset The offset in the text of the anchor
    * @param selectableId The id of the selectable containing this anchor
    */
    public AnchorInfo(
        final LayoutDirection direction,
        final int offset,
        final long selectableId
    ) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AnchorInfo)) return false;

        LayoutDirection direction = this.direction;
        LayoutDirection otherDirection = ((AnchorInfo) o).direction;

        // LayoutDirection is compared by reference.
        if (direction != otherDirection) return false;

        if (this.offset != ((AnchorInfo) o).offset) return false;

        if (this.selectableId != ((AnchorInfo) o).selectableId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal anchors hash alike. A null
        // direction makes this throw NullPointerException, although equals accepts it.
        int result = this.direction.hashCode() * 31;
        int combined = ExceptionUtils.hashStep(this.offset, result, 31);
        // Long.hashCode folds the 64-bit id into an int.
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
