package unnamed;

/**
 * Receiver of a lazy list or grid item's content (LazyItemScope). Item content composes as if in a
 * box the size of its largest child.
 */
public final class ItemScope {
}
