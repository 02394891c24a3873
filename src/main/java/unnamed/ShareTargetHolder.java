package unnamed;

/**
 * The builder of a text selection's context menu: the components ({@link ShareItem}s and
 * {@link ShareTargetMarker#divider}s) in the order they were added.
 */
public final class ShareTargetHolder {
    public final ShareTargetQueue queue = new ShareTargetQueue();
}
