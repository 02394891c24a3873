package unnamed;

public abstract class SlotHolder {
    public final SlotContext context;
    public Slot[] slots;

    public SlotHolder(SlotContext slotContext) {
        this.context = slotContext;
    }

    public abstract SlotContext getContext();

    public abstract void onLeading(Slot slot);

    public abstract void onMain(Slot slot);

    public SlotHolder() {
        this(new SlotContext((SlotContext) null));
    }

    public void onTop(Slot slot) {
    }

    public void onRight(Slot slot) {
    }

    public void onBottom(Slot slot) {
    }

    /**
     * Does nothing until setSlot has run once. Index 1 falls back to provider slot 2 and index 0
     * falls back to provider slot 1, so onMain always runs. The top, right and bottom callbacks
     * run only for slots that were set.
     */
    public final void applySlots() {
        Slot[] slots = this.slots;
        if (slots != null) {
            Slot slot = slots[0];
            Slot slot2 = slots[1];
            SlotContext slotContext = this.context;
            if (slot2 == null) {
                slot2 = slotContext.provider.slotAt(2);
            }
            if (slot == null) {
                slot = slotContext.provider.slotAt(1);
            }
            onMain(Slot.combine(slot, slot2));
            Slot slot4 = this.slots[PackedFloats.bitIndex(16)];
            if (slot4 != null) {
                onTop(slot4);
            }
            Slot slot5 = this.slots[PackedFloats.bitIndex(32)];
            if (slot5 != null) {
                onRight(slot5);
            }
            Slot slot6 = this.slots[PackedFloats.bitIndex(64)];
            if (slot6 != null) {
                onBottom(slot6);
            }
        }
    }

    public void setSlot(int i, Slot slot) {
        int i2 = i;
        if (this.slots == null) {
            // Sized for the ten mask bits, 1 through 512, that the loop below visits.
            this.slots = new Slot[10];
        }
        // Store the slot under every bit set in the mask.
        for (int i3 = 1; i3 <= 512; i3 <<= 1) {
            // One slot can fill several positions at once. Bits above 512 are ignored, and a mask
            // of 0 stores nothing but still allocates the array.
            if ((i2 & i3) != 0) {
                this.slots[PackedFloats.bitIndex(i3)] = slot;
            }
        }
    }
}
