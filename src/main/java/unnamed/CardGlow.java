/*
 * Holds three GlowSpec values, for a card's plain, focused and pressed states, as an immutable
 * value with field-by-field equality, a hash and a readable string.
 */
package unnamed;

public final class CardGlow {

    public final GlowSpec glow;
    public final GlowSpec focusedGlow;
    public final GlowSpec pressedGlow;

    public CardGlow(GlowSpec glow, GlowSpec focusedGlow, GlowSpec pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact CardGlow class, then compares the three specs in declaration order
        // through Checks.areEqual.
        if (o == null || CardGlow.class != o.getClass()) return false;
        CardGlow other = (CardGlow) o;
        if (!Checks.areEqual(this.glow, other.glow)) return false;
        if (!Checks.areEqual(this.focusedGlow, other.focusedGlow)) return false;
        if (!Checks.areEqual(this.pressedGlow, other.pressedGlow)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (glow * 31 + focusedGlow) * 31 + pressedGlow, so swapping two specs usually
        // changes the result.
        int result = this.glow.hashCode() * 31;
        result = (this.focusedGlow.hashCode() + result) * 31;
        return this.pressedGlow.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CardGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ", pressedGlow=" + this.pressedGlow + ")";
    }
}
