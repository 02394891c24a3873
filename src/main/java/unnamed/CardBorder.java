/*
 * Holds three Border values for a card's normal, focused and pressed states, with value equality,
 * hashing and a readable string built from all three.
 */
package unnamed;

public final class CardBorder {

    public final Border border;

    public final Border focusedBorder;

    public final Border pressedBorder;

    public CardBorder(Border border, Border focusedBorder, Border pressedBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact CardBorder class, not just a compatible type.
        if (obj == null || CardBorder.class != obj.getClass()) {
            return false;
        }
        CardBorder cardBorder = (CardBorder) obj;
        return Checks.areEqual(this.border, cardBorder.border)
                && Checks.areEqual(this.focusedBorder, cardBorder.focusedBorder)
                && Checks.areEqual(this.pressedBorder, cardBorder.pressedBorder);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order, ((border * 31) + focusedBorder) * 31 +
        // pressedBorder, over the same fields equals compares, so equal cards hash alike.
        return this.pressedBorder.hashCode()
                + ((this.focusedBorder.hashCode() + (this.border.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardBorder(border="
                + this.border
                + ", focusedBorder="
                + this.focusedBorder
                + ", pressedBorder="
                + this.pressedBorder
                + ")";
    }
}
