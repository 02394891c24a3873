package unnamed;

import java.util.Arrays;

/**
 * A flat slot table: group {@code g} owns the slots from {@code groups[g]} up to the next group's
 * first slot (the last group up to {@code slotCount}). Groups are addressed by index; anchors
 * ({@link TypeRef}) count from the end when negative.
 */
public final class SlotStore {
    public int[] groups = new int[16];
    public int groupCount;
    public Object[] slots = new Object[32];
    public int slotCount;

    /** Appends a group holding {@code values}; returns its anchor. */
    public TypeRef addGroup(Object... values) {
        if (groupCount == groups.length) {
            groups = Arrays.copyOf(groups, groupCount * 2);
        }
        groups[groupCount] = slotCount;
        for (Object value : values) {
            if (slotCount == slots.length) {
                slots = Arrays.copyOf(slots, slotCount * 2);
            }
            slots[slotCount++] = value;
        }
        return new TypeRef(groupCount++);
    }

    public int anchorIndex(TypeRef anchor) {
        int location = anchor.location;
        return location < 0 ? groupCount + location : location;
    }

    public int groupAddress(int index) {
        return index;
    }

    /** The first slot of the group at {@code address}. */
    public int slotAnchor(int[] table, int address) {
        return dataIndex(table, address);
    }

    /** Where the data of the group at {@code address} starts; past the last group, the end of the slots. */
    public int dataIndex(int[] table, int address) {
        return address < groupCount ? table[address] : slotCount;
    }

    public int dataAddress(int slotIndex) {
        return slotIndex;
    }
}
