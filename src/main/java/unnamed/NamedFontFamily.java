package unnamed;

import android.graphics.Typeface;

/** A font family the platform has by name ("sans-serif-condensed"…). */
public final class NamedFontFamily extends FontFamily {
    public final String name;

    public NamedFontFamily(String name) {
        super(Typeface.create(name, Typeface.NORMAL));
        this.name = name;
    }
}
