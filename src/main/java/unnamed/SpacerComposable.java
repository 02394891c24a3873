package unnamed;

/**
 * Spacer(modifier): empty space of the size its modifier gives.
 */
public abstract class SpacerComposable {
    private static final MeasurePolicy SPACER = (scope, measurables, constraints) -> scope.layout(
            Constraints.hasFixedWidth(constraints) ? Constraints.getMaxWidth(constraints) : 0,
            Constraints.hasFixedHeight(constraints) ? Constraints.getMaxHeight(constraints) : 0,
            placement -> kotlin.Unit.INSTANCE);

    public static void spacer(Composer composer, Modifier modifier) {
        Boxes.emitLeaf(modifier, SPACER, composer);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The fw dialect's Spacer (r30.b). */
    public static void b(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The stats screen's cloud status icon when the cloud is off (Filled.CloudOff). */
    public static ImageVector cloudOff() {
        return MaterialIcons.get("Filled.CloudOff");
    }

    /** The referer settings row icon (settings). */
    public static ImageVector refererIcon() {
        return MaterialIcons.get("Filled.Link");
    }

    /** The aurora effect row icon (settings). */
    public static ImageVector getAuroraIcon() {
        return MaterialIcons.get("Filled.Star");
    }

    /** The playlists menu's note row icon. */
    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Info");
    }

    /** Cache of the playlists menu's stream format icon (built inline there). */
    public static ImageVector streamIcon;

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedPlayCircle;

    /** A settings pane section icon (settings). */
    public static ImageVector appearanceIcon() {
        return MaterialIcons.get("Filled.Image");
    }

    /** The time-zone icon of the guide offset row. */
    public static ImageVector timezoneIcon() {
        return MaterialIcons.get("Filled.Language");
    }
    /**
     * Reads a long system property (kotlinx.coroutines style): the default when unset, otherwise
     * the parsed value, which must be a number inside [min, max].
     */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
