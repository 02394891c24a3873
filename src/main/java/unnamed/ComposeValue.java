package unnamed;

import java.util.List;

/** R8 bag of brush factories (delegates). */
public final class ComposeValue {
    private ComposeValue() {
    }

    /** A vertical gradient of {@code colors} (ColorValue boxes) from {@code startY} (default mask as EmptyKey.verticalGradient). */
    public static Brush gradient(List colors, float startY, int defaults) {
        return EmptyKey.verticalGradient(colors, startY, defaults);
    }
}
