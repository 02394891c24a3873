/*
 * Two player defaults: mode 1 and alpha equal to Dimens2.SmallSpacing.
 */
package unnamed;

public abstract class PlayerDefaults {
    public static final int defaultMode;
    public static final float defaultAlpha = Dimens2.SmallSpacing;

    static {
        defaultMode = 1;
    }
}
