package unnamed;

/**
 * The array is kept as given; the constructor makes no copy.
 */
public final class SlotArrayHolder implements SlotProvider {
    public final SlotEntry[] slots;

    public SlotArrayHolder(SlotEntry[] slots) {
        this.slots = slots;
    }
}
