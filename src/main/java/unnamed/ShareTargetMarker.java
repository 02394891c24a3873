package unnamed;

/** A separator between groups of a text context menu's items. */
public final class ShareTargetMarker {
    public static final ShareTargetMarker divider = new ShareTargetMarker();

    private ShareTargetMarker() {
    }

    @Override
    public String toString() {
        return "Separator";
    }
}
