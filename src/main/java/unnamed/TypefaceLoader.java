package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/** Makes platform typefaces for a family name, weight and style index (0 normal, 1 italic); type 18 loads variable fonts. */
public final class TypefaceLoader {
    public final int type;

    public TypefaceLoader(int type) {
        this.type = type;
    }

    /** The platform style of a weight and style index: bold from 600, italic for index 1. */
    public static int styleFor(int index, FontWeight weight) {
        boolean bold = weight.weight >= 600;
        boolean italic = index == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    public static Typeface createTypeface(String name, FontWeight weight, int index) {
        if (index == 0 && FontWeight.normal.equals(weight) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface family = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(family, weight.weight, index == 1);
        }
        return Typeface.create(family, styleFor(index, weight));
    }

    public static Typeface loadVariableTypeface(String name, FontWeight weight, int index) {
        return createTypeface(name, weight, index);
    }

    /** A loaded font made bold or italic when the request asks for more than the font has (synthesis flags in style: 1 weight, 2 style). */
    public static Object applyStyle(int style, Object loaded, WeightedEntry entry, FontWeight weight, int index) {
        if (!(loaded instanceof Typeface)) {
            return loaded;
        }
        boolean bold = (style & 1) != 0 && weight.weight >= 600 && entry.weight.weight < 600;
        boolean italic = (style & 2) != 0 && index == 1;
        if (!bold && !italic) {
            return loaded;
        }
        return Typeface.create((Typeface) loaded, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC);
    }
}
