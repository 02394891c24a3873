/*
 * Collects Insets in a ten-entry array indexed by bit position and hands them to subclass
 * callbacks. setSlot must run first, because it creates the array; applySlots does nothing while
 * the array is null. applySlots gives onMain the larger of slots 0 and 1, filling a missing one
 * from the held WindowInsetsCompat. It then passes slots 4, 5 and 6 to onTop, onRight and
 * onBottom, but only when they are set.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class SlotHolder {
    public final WindowInsetsCompat context;
    public Insets[] slots;

    public SlotHolder(WindowInsetsCompat slotContext) {
        this.context = slotContext;
    }

    public abstract WindowInsetsCompat getContext();

    public abstract void onLeading(Insets slot);

    public abstract void onMain(Insets slot);

    public SlotHolder() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public void onTop(Insets slot) {
    }

    public void onRight(Insets slot) {
    }

    public void onBottom(Insets slot) {
    }

    public final void applySlots() {
        Insets[] slots = this.slots;
        if (slots != null) {
            Insets slot = slots[0];
            Insets slot2 = slots[1];
            WindowInsetsCompat slotContext = this.context;
            // With only slot 0 set, slot 1 comes from context.getInsets(2), and Insets.max takes
            // the larger value on each side.
            if (slot2 == null) {
                slot2 = slotContext.getInsets(2);
            }
            if (slot == null) {
                slot = slotContext.getInsets(1);
            }
            onMain(Insets.max(slot, slot2));
            // numberOfTrailingZeros maps 16, 32 and 64 to indices 4, 5 and 6, the same indices
            // setSlot uses for those mask bits.
            Insets slot4 = this.slots[Integer.numberOfTrailingZeros(16)];
            if (slot4 != null) {
                onTop(slot4);
            }
            Insets slot5 = this.slots[Integer.numberOfTrailingZeros(32)];
            if (slot5 != null) {
                onRight(slot5);
            }
            Insets slot6 = this.slots[Integer.numberOfTrailingZeros(64)];
            if (slot6 != null) {
                onBottom(slot6);
            }
        }
    }

    /**
     * Example: mask 48 (16 | 32) stores the same Insets in slots 4 and 5. Bits above 512 are
     * ignored, and a mask of 0 writes nothing but still creates the array.
     */
    public void setSlot(int i, Insets slot) {
        int i2 = i;
        if (this.slots == null) {
            this.slots = new Insets[10];
        }
        // Store the slot under every bit set in the mask.
        for (int i3 = 1; i3 <= 512; i3 <<= 1) {
            if ((i2 & i3) != 0) {
                this.slots[Integer.numberOfTrailingZeros(i3)] = slot;
            }
        }
    }
}
