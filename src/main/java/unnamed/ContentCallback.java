package unnamed;

/**
 * A marker type that adds no members to Callback.
 */
public interface ContentCallback extends Callback {}
