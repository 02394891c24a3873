/*
 * Spacing constants: a small step of 4 and a large step of 48.
 */
package unnamed;

public abstract class Dimens2 {
    public static final float SmallSpacing = 4.0f;
    public static final float LargeSpacing = 48.0f;
}
