package unnamed;

import java.util.Collection;

/**
 * A set of ints in groups of eight slots: {@code keys} holds the ids and each word of {@code control}
 * one byte per slot, below 128 when the slot is taken and 0x80 when empty. The last slot of the last
 * group and one trailing word stay empty.
 */
public final class IdStorage {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public final int[] keys;
    public final long[] control;

    public IdStorage(Collection<Integer> ids) {
        int groups = (ids.size() + 1 + 7) / 8;
        keys = new int[groups * 8];
        control = new long[groups + 1];
        java.util.Arrays.fill(control, EMPTY_GROUP);
        int slot = 0;
        for (int id : ids) {
            keys[slot] = id;
            control[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
            slot++;
        }
    }
}
