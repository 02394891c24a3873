package unnamed;

/**
 * How text looks: colour (packed long, {@link ColorConverter#Unspecified} when not set), size,
 * letter spacing and line height (packed text units), weight, family, alignment and shadow. Unset
 * attributes are taken from the style this one is merged onto.
 */
public final class TextStyle {
    public static final TextStyle Default = new TextStyle(ColorConverter.Unspecified, TextUnits.Unspecified, null, null,
            TextUnits.Unspecified, TextUnits.Unspecified, null, null);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final TextAlign textAlign;
    public final Object shadow;
    /** Paints the glyphs instead of the colour when set (a gradient title); null otherwise. */
    public final Brush brush;

    /** The text colour (packed; unspecified when the style gives none). */
    public long color() {
        return color;
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long lineHeight,
            TextAlign textAlign, Object shadow) {
        this(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, shadow, null);
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long lineHeight,
            TextAlign textAlign, Object shadow, Brush brush) {
        this.brush = brush;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.shadow = shadow;
    }

    public long getColor() {
        return color;
    }

    public long getFontSize() {
        return fontSize;
    }

    /**
     * A copy with the given attributes; a set bit in {@code defaults} keeps the style's own value
     * (bit 0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 13 shadow, 15 alignment, 17 line
     * height, the positions of the full copy's parameters).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, TextAlign textAlign, Object shadow, int defaults) {
        return new TextStyle(
                (defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 32) != 0 ? style.fontFamily : fontFamily,
                (defaults & 128) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 131072) != 0 ? style.lineHeight : lineHeight,
                (defaults & 32768) != 0 ? style.textAlign : textAlign,
                (defaults & 8192) != 0 ? style.shadow : shadow, style.brush);
    }

    /** The compiled copy(brush = …) form: the glyphs painted with {@code brush} (null keeps the style's own). */
    public static TextStyle withBrush(TextStyle style, Brush brush, Object unusedAlpha, Object unusedThird, int defaults) {
        return new TextStyle(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.lineHeight,
                style.textAlign, style.shadow, brush != null ? brush : style.brush);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, TextAlign textAlign, Object shadow, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, shadow, defaults);
    }

    /** The compiled copy(color = …) with its default mask: bit 0 set keeps the style's colour. */
    public static TextStyle withColor(TextStyle style, long color, Object unusedSecond, Object unusedThird, int defaults) {
        return (defaults & 1) != 0 ? style : withColor(style, color);
    }

    /** The compiled copy(color, fontWeight, …) form: bit 0 set keeps the colour; a null weight keeps the weight. */
    public static TextStyle merge(TextStyle style, long color, FontWeight fontWeight, long unusedColor, int defaults) {
        TextStyle colored = (defaults & 1) != 0 ? style : withColor(style, color);
        return fontWeight == null ? colored : copy(colored, 0L, 0L, fontWeight, null, 0L, 0L, null, null, ~4);
    }

    /** {@code style} with its colour replaced. */
    public static TextStyle withColor(TextStyle style, long color) {
        return new TextStyle(color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.lineHeight, style.textAlign, style.shadow);
    }

    /** This style with the attributes {@code other} sets laid over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other == Default) {
            return this;
        }
        return new TextStyle(
                ColorConverter.isSpecified(other.color) ? other.color : color,
                TextUnits.isUnspecified(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                TextUnits.isUnspecified(other.letterSpacing) ? letterSpacing : other.letterSpacing,
                TextUnits.isUnspecified(other.lineHeight) ? lineHeight : other.lineHeight,
                other.textAlign != null ? other.textAlign : textAlign,
                other.shadow != null ? other.shadow : shadow,
                other.brush != null ? other.brush : ColorConverter.isSpecified(other.color) ? null : brush);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) o;
        return s.color == color && s.fontSize == fontSize && java.util.Objects.equals(s.fontWeight, fontWeight)
                && java.util.Objects.equals(s.fontFamily, fontFamily) && s.letterSpacing == letterSpacing && s.lineHeight == lineHeight
                && java.util.Objects.equals(s.textAlign, textAlign) && java.util.Objects.equals(s.shadow, shadow)
                && java.util.Objects.equals(s.brush, brush);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, shadow, brush);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Integer.toHexString(ColorConverter.toArgb(color)) + ", fontSize=" + TextUnit.unitString(fontSize)
                + ", fontWeight=" + fontWeight + ", letterSpacing=" + TextUnit.unitString(letterSpacing) + ", lineHeight="
                + TextUnit.unitString(lineHeight) + ", textAlign=" + textAlign + ")";
    }

    /** The compiled default-argument form of {@link #copy}. */
    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, TextAlign textAlign, Object shadow, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, shadow, defaults);
    }
}
