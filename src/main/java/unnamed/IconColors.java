package unnamed;

/** R8 constant bag (was missing): fill colours of the inline icon builders. Others may add members. */
public final class IconColors {
    public static final long black = ColorValue.black;
    public static final long defaultFill = ColorValue.black;

    private IconColors() {
    }
}
