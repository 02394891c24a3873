package unnamed;

import android.graphics.Typeface;

/**
 * A family of fonts, drawn with an Android {@link Typeface}.
 */
public class FontFamily implements Source {
    public static final FontFamily Default = new FontFamily(Typeface.DEFAULT);
    public static final FontFamily SansSerif = new FontFamily(Typeface.SANS_SERIF);
    public static final FontFamily Serif = new FontFamily(Typeface.SERIF);
    public static final FontFamily Monospace = new FontFamily(Typeface.MONOSPACE);

    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }

    /** The platform default family (for subclasses such as {@link DefaultFontFamily}). */
    protected FontFamily() {
        this(Typeface.DEFAULT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).typeface.equals(typeface);
    }

    @Override
    public int hashCode() {
        return typeface.hashCode();
    }
}
