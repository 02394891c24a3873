package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /** The frame-rate matching rows icon. */
    public static ImageVector getAfrIcon() {
        return MaterialIcons.get("Filled.Tv");
    }

    public static ImageVector getSleepIcon() {
        return MaterialIcons.get("Filled.Bedtime");
    }
}
