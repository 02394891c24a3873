package unnamed;

/** How a focused item glows (ColorPalette.localFocus): the glow of a focused row or card. */
public final class FocusStyle {
    public final GlowSpec shadowSpec;

    public FocusStyle(GlowSpec shadowSpec) {
        this.shadowSpec = shadowSpec;
    }
}
