package unnamed;

public final class TrackGroupMask {
    public final ResourceValue bits;

    public TrackGroupMask(ResourceValue bits) {
        this.bits = bits;
    }

    /**
     * True when any listed index is set in the flags. An empty argument list gives false.
     */
    public final boolean containsAny(int... indices) {
        ResourceValue resourceValue = this.bits;
        for (int i : indices) {
            if (resourceValue.flags.get(i)) {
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
