/*
 * Builds one immutable set of fifteen type-scale TextStyles from DesignTokens values, each through
 * style(). The other style fields are aliases holding the same objects as scale entries, so an
 * alias always shares identity with its source. The palette wraps ColorPalette.textPrimary as the
 * base text colour. DEFAULT is the single shared instance.
 */
package unnamed;

/**
 * The app theme read through {@link LocalTheme#key}: the type scale (display, headline, title, body
 * and label styles in three sizes). The default is the Material 3 scale of {@link DesignTokens}.
 */
public final class ThemeColors {
    /**
     * Built when the class loads, so the DesignTokens values are read at that point and the styles
     * never change afterwards.
     */
    public static final ThemeColors DEFAULT = new ThemeColors();

    /**
     * The arguments go in style()'s order: family, line height, size, letter spacing, weight. For
     * example, bodyLarge gets styleToken1 as its family, dimenToken2 as its size and shapeToken1
     * as its weight.
     */
    public final TextStyle bodyLarge = style(DesignTokens.styleToken1, DesignTokens.dimenToken1, DesignTokens.dimenToken2, DesignTokens.dimenToken3, DesignTokens.shapeToken1);
    public final TextStyle bodyMedium = style(DesignTokens.styleToken2, DesignTokens.dimenToken4, DesignTokens.dimenToken5, DesignTokens.dimenToken6, DesignTokens.shapeToken2);
    public final TextStyle bodySmall = style(DesignTokens.styleToken3, DesignTokens.dimenToken7, DesignTokens.dimenToken8, DesignTokens.dimenToken9, DesignTokens.shapeToken3);
    public final TextStyle displayLarge = style(DesignTokens.styleToken4, DesignTokens.dimenToken10, DesignTokens.dimenToken11, DesignTokens.dimenToken12, DesignTokens.shapeToken4);
    public final TextStyle displayMedium = style(DesignTokens.styleToken5, DesignTokens.dimenToken13, DesignTokens.dimenToken14, DesignTokens.dimenToken15, DesignTokens.shapeToken5);
    public final TextStyle displaySmall = style(DesignTokens.styleToken6, DesignTokens.dimenToken16, DesignTokens.dimenToken17, DesignTokens.dimenToken18, DesignTokens.shapeToken6);
    public final TextStyle headlineLarge = style(DesignTokens.styleToken7, DesignTokens.dimenToken19, DesignTokens.dimenToken20, DesignTokens.dimenToken21, DesignTokens.shapeToken7);
    public final TextStyle headlineMedium = style(DesignTokens.styleToken8, DesignTokens.dimenToken22, DesignTokens.dimenToken23, DesignTokens.dimenToken24, DesignTokens.shapeToken8);
    public final TextStyle headlineSmall = style(DesignTokens.styleToken9, DesignTokens.dimenToken25, DesignTokens.dimenToken26, DesignTokens.dimenToken27, DesignTokens.shapeToken9);
    public final TextStyle labelLarge = style(DesignTokens.styleToken10, DesignTokens.dimenToken28, DesignTokens.dimenToken29, DesignTokens.dimenToken30, DesignTokens.shapeToken10);
    public final TextStyle labelMedium = style(DesignTokens.styleToken11, DesignTokens.dimenToken31, DesignTokens.dimenToken32, DesignTokens.dimenToken33, DesignTokens.shapeToken11);
    public final TextStyle labelSmall = style(DesignTokens.styleToken12, DesignTokens.dimenToken34, DesignTokens.dimenToken35, DesignTokens.dimenToken36, DesignTokens.shapeToken12);
    public final TextStyle titleLarge = style(DesignTokens.styleToken13, DesignTokens.dimenToken37, DesignTokens.dimenToken38, DesignTokens.dimenToken39, DesignTokens.shapeToken13);
    public final TextStyle titleMedium = style(DesignTokens.styleToken14, DesignTokens.dimenToken40, DesignTokens.dimenToken41, DesignTokens.dimenToken42, DesignTokens.shapeToken14);
    public final TextStyle titleSmall = style(DesignTokens.styleToken15, DesignTokens.dimenToken43, DesignTokens.dimenToken44, DesignTokens.dimenToken45, DesignTokens.shapeToken15);

    // The app's own names for the styles of the scale (h and k: the R8 order of the M3 scale).
    public final TextStyle bodyStyle = bodyMedium;
    /**
     * Instance fields initialise in declaration order, so every alias must sit below the scale
     * field it reads; placed above it, the alias would hold null.
     */
    public final TextStyle labelStyle = labelMedium;
    public final TextStyle titleStyle = titleMedium;
    public final TextStyle captionStyle = bodySmall;
    public final TextStyle body = bodyMedium;
    public final TextStyle title = titleMedium;
    public final TextStyle label = labelMedium;
    public final TextStyle headline = headlineSmall;
    public final TextStyle display = displaySmall;
    public final TextStyle caption = bodySmall;
    public final TextStyle button = labelLarge;
    public final TextStyle headlineStyle = headlineSmall;
    public final TextStyle displayStyle = displaySmall;
    public final TextStyle badgeStyle = labelSmall;
    public final TextStyle valueStyle = bodyMedium;
    /**
     * value reads valueStyle, declared just above, and so ends up as bodyMedium under the same
     * ordering rule.
     */
    public final TextStyle value = valueStyle;
    public final TextStyle dateStyle = labelMedium;
    public final TextStyle timeStyle = labelSmall;
    /**
     * The scale styles carry no colour, so text colour comes from this palette's base.
     */
    public final ThemePalette palette = new ThemePalette(new ThemePalette.Base(ColorPalette.textPrimary));
    public final TextStyle textStyle = bodyMedium;
    public final TextStyle typography = bodyMedium;
    public final TextStyle f = headlineSmall;
    public final TextStyle h = titleMedium;
    public final TextStyle k = bodyMedium;
    public final TextStyle n = labelMedium;
    public final TextStyle i = titleSmall;
    public final TextStyle j = bodyLarge;
    public final TextStyle l = bodySmall;
    public final TextStyle subtitleStyle = titleSmall;
    public final TextStyle small = bodySmall;
    public final TextStyle headingStyle = titleMedium;
    public final TextStyle sectionStyle = titleSmall;
    public final TextStyle messageStyle = bodyMedium;
    public final TextStyle hero = displayMedium;
    public final TextStyle headTitle = headlineSmall;
    public final TextStyle detail = bodySmall;
    /**
     * chipLabel shares labelMedium with label, n, labelStyle and dateStyle, so changing
     * labelMedium's tokens changes them all.
     */
    public final TextStyle chipLabel = labelMedium;

    /** A style of one token group: family, line height, size, letter spacing and weight. */
    private static TextStyle style(FontFamily family, long lineHeight, long fontSize, long letterSpacing, FontWeight weight) {
        // Colour is left unspecified, alignment and shadow are null and no brush is set. When one
        // of these styles is passed to TextStyle.merge, the base keeps its own colour, alignment,
        // shadow and brush, and only the set attributes replace the base's.
        return new TextStyle(ColorConverter.Unspecified, fontSize, weight, family, letterSpacing, lineHeight, null, null);
    }
}
