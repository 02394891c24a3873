package unnamed;

/**
 * Receiver of a lazy list or grid item's content (LazyItemScope). Item content composes as if in a
 * box the size of its largest child.
 */
public final class ItemScope implements ColumnScope {
    /**
     * Many item contents name their receiver ColumnScope (the renamed LazyItemScope): a weight
     * given there becomes the usual weight parent data, which an item's box does not use.
     */
    @Override
    public Modifier withWeight(Modifier modifier, float weight, boolean fill) {
        return WeightModifierFactory.INSTANCE.withWeight(modifier, weight, fill);
    }
}
