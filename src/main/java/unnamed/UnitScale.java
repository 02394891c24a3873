/*
 * Density whose density and font scale are both fixed at 1, so dp and sp values convert one-to-one
 * to pixels.
 */
package unnamed;

public final class UnitScale implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
