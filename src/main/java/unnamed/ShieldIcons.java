package unnamed;

/** Cache of the Filled.GppBad icon, built from its path on first use by the carrier status card. */
public final class ShieldIcons {
    public static ImageVector gppBad;

    private ShieldIcons() {
    }
}
