package unnamed;

/**
 * Type of the remembered-empty sentinel, {@link ComposeConstants#EMPTY}. A slot that holds this object
 * has never been written; callers compare against it by identity.
 */
public final class EmptyKey {
    EmptyKey() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    // R8 put the brush factory in this class: the compiled verticalGradient(colors, startY, mask)
    // (endY left at its default, the full height).
    public static Brush verticalGradient(java.util.List colors, float startY, int defaults) {
        return Brushes.verticalGradient(colors);
    }


    /** verticalGradient(colorStops, startY, endY) with packed offsets (-> Brushes). */
    public static Brush verticalGradient(kotlin.Pair[] colorStops, long start, long end) {
        return Brushes.verticalGradient(colorStops, start, end);
    }
}
