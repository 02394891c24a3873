/*
 * Lookup table indexed by Layout.Alignment ordinal, where ALIGN_CENTER holds 1 and every other
 * alignment holds 0.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        // If the constant is missing at runtime, NoSuchFieldError is swallowed and the table still
        // builds with all zeros.
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
