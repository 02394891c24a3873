/*
 * Immutable pair whose field first holds the Style and whose field second holds the
 * KeyManagerLookup.
 */
package unnamed;

public final class LayoutPair {
    public final KeyManagerLookup second;
    public final Style first;

    public LayoutPair(Style style, KeyManagerLookup keyManagerLookup) {
        this.second = keyManagerLookup;
        this.first = style;
    }
}
