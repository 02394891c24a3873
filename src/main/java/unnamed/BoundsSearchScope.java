package unnamed;

/**
 * What a beyond-bounds search step sees: whether the layout has more content in the searched
 * direction that it could compose.
 */
public interface BoundsSearchScope {
    boolean hasMoreContent();
}
