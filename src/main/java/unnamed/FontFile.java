package unnamed;

import android.net.Uri;

/** A font file of a family: where it is, its index in a collection, its weight and whether it is italic. */
public final class FontFile {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public FontFile(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }

    /** Reads the weight and slant a best-match search compares. */
    public static final class StyleExtractor {
        public int getWeight(FontFile font) {
            return font.weight;
        }

        public boolean isItalic(FontFile font) {
            return font.italic;
        }
    }
}
