package unnamed;

/**
 * A marker type that adds no members to ActionCallback.
 */
public interface ContentCallback extends ActionCallback {}
