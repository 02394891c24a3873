package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class TimerIcons {
    private TimerIcons() {
    }

    public static ImageVector getTimerIcon() {
        return MaterialIcons.get("Filled.Timer");
    }
}
