package unnamed;

/** R8 constant bag (was missing): colours the inline icon builders use. Others may add members. */
public final class ColorConstants {
    public static final long black = ColorValue.black;

    private ColorConstants() {
    }
}
