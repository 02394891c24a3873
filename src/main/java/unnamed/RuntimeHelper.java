package unnamed;

import java.util.List;

/** R8 bag (was missing): the player overlay's shade gradient. Others may add members. */
public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    /** A vertical gradient of {@code colors} from {@code startY} to the bottom (Brushes.verticalGradient with defaults). */
    public static Brush gradient(List colors, float startY, int defaults) {
        return Brushes.verticalGradient(colors, startY, defaults);
    }
}
