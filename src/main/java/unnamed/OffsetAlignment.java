package unnamed;

/** Computes a packed integer offset for a placement. */
public interface OffsetAlignment {
    PackedOffset align(Placeable.PlacementScope scope);
}
