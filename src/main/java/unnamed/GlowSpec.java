/*
 * Holds one glow state as an immutable pair of a packed colour and an elevation. Equality compares
 * both fields, so two specs built from the same numbers compare equal.
 */
package unnamed;

/**
 * A card's glow in one state: the colour and the elevation (dp) of the light around it.
 */
public final class GlowSpec {
    /**
     * The no-glow state: a transparent colour at zero elevation, shared instead of rebuilt.
     */
    public static final GlowSpec NONE = new GlowSpec(ColorConverter.Transparent, 0.0F);

    public final long elevationColor;
    public final float elevation;

    public GlowSpec(long elevationColor, float elevation) {
        this.elevationColor = elevationColor;
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlowSpec)) {
            return false;
        }
        GlowSpec glow = (GlowSpec) other;
        return elevationColor == glow.elevationColor && elevation == glow.elevation;
    }

    @Override
    public int hashCode() {
        // Mixes the colour's hash with the elevation's by the usual factor of 31, over the same
        // two fields that equals compares.
        return Long.hashCode(elevationColor) * 31 + Float.hashCode(elevation);
    }

    @Override
    public String toString() {
        return "Glow(elevationColor=" + elevationColor + ", elevation=" + elevation + ")";
    }
}
