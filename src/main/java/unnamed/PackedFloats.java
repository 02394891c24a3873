package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static ImageVector headersIcon() {
        return MaterialIcons.get("Filled.Code");
    }

    public static ImageVector maxSizeIcon() {
        return MaterialIcons.get("Filled.Storage");
    }

    /** Filled.Info: the carrier check before its first run. */
    public static ImageVector idleIcon() {
        return MaterialIcons.get("Filled.Info");
    }

    public static ImageVector traktIcon() {
        return MaterialIcons.get("Filled.Sync");
    }

    public static ImageVector getTimeoutIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    public static ImageVector getPlaybackIcon() {
        return MaterialIcons.get("Filled.PlayCircle");
    }

    public static ImageVector getListIcon() {
        return MaterialIcons.get("Filled.List");
    }

    public static ImageVector getTimerPadIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    public static ImageVector getFolderIcon() {
        return MaterialIcons.get("Filled.Folder");
    }

    /** Centre of a packed size (two floats, width in the high 32 bits): half of each. */
    public static long center(long packedSize) {
        float x = Float.intBitsToFloat((int) (packedSize >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The "Recargar" tab's icon (bottom navigation). */
    public static ImageVector getSearchIcon() {
        return MaterialIcons.get("Filled.Refresh");
    }
}
