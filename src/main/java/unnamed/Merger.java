package unnamed;

/** R8 helper bag (was missing): text-unit spellings (→ TextUnits); others may add members. */
public final class Merger {
    private Merger() {
    }

    public static long dp(double value) {
        return TextUnits.sp(value);
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    public static long toSp(double value) {
        return TextUnits.sp(value);
    }

    public static long em(double value) {
        return TextUnits.em(value);
    }

    /** The sync status row icon (settings). */
    public static ImageVector timerIcon() {
        return MaterialIcons.get("Filled.Sync");
    }
}
