/*
 * A font weight that is checked on construction, ordered and compared by its number, with shared
 * constants for the common weights.
 */
package unnamed;

/**
 * Thickness of a font, 1 to 1000 (400 normal, 700 bold).
 */
public final class FontWeight implements Comparable<FontWeight> {
    public final int weight;

    // Spellings of the standard weights (FontWeights) read on this class.
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);
    /**
     * These capitalised names point at the same instances as semiBold and bold, so == holds
     * between them.
     */
    public static final FontWeight SemiBold = semiBold;
    public static final FontWeight Bold = bold;

    public FontWeight(int weight) {
        // Out-of-range values are rejected here, so every instance holds a weight from 1 to 1000;
        // new FontWeight(0) throws.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        // Orders by the numeric weight, so normal (400) sorts before bold (700).
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, which agrees with equals comparing only the weight.
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
