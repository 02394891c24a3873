package unnamed;

/** The holder name some screens give the text-unit helpers ({@link TextUnits}' spellings, inherited). */
public abstract class DimensionUtils extends TextUnits {

    /** A letter spacing in sp (a packed text unit). */
    public static long letterSpacing(double value) {
        return TextUnits.sp(value);
    }
}
