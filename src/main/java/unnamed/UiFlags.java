package unnamed;

/**
 * The two display switches the root provides to every screen through
 * {@link ColorPalette#localUiFlags} (from the view model's primaryFlag and secondaryFlag): animated
 * background effects behind the screens, and the accent gradient on focused card borders.
 */
public final class UiFlags {
    public final boolean showBackgroundEffects;
    public final boolean useGradientBorder;

    public UiFlags(boolean showBackgroundEffects, boolean useGradientBorder) {
        this.showBackgroundEffects = showBackgroundEffects;
        this.useGradientBorder = useGradientBorder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiFlags)) {
            return false;
        }
        UiFlags flags = (UiFlags) other;
        return showBackgroundEffects == flags.showBackgroundEffects && useGradientBorder == flags.useGradientBorder;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showBackgroundEffects) * 31 + Boolean.hashCode(useGradientBorder);
    }

    @Override
    public String toString() {
        return "UiFlags(showBackgroundEffects=" + showBackgroundEffects + ", useGradientBorder=" + useGradientBorder + ")";
    }
}
