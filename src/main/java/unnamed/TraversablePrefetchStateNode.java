/*
 * Node holding one U20 field, whose q() returns a fixed string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends yb0 implements YO0 {
    public U20 A;

    @Override
    public final Object q() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
