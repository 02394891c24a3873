/*
 * Defines NONE as zero and constructs two Locale instances when the class loads.
 */
package unnamed;

import java.util.Locale;

public abstract class PseudoLocaleConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
