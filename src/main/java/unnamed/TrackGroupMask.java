package unnamed;

import androidx.media3.common.FlagSet;

public final class TrackGroupMask {
    public final FlagSet bits;

    public TrackGroupMask(FlagSet bits) {
        this.bits = bits;
    }

    /**
     * True when any listed index is set in the flags. An empty argument list gives false.
     */
    public final boolean containsAny(int... indices) {
        FlagSet flagSet = this.bits;
        for (int i : indices) {
            if (flagSet.contains(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackGroupMask) {
            // Equality and the hash both depend on bits alone.
            return this.bits.equals(((TrackGroupMask) obj).bits);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
