package unnamed;

/** A sequence backed by a collection, which toList can copy directly. */
public interface SequenceSource {
    Iterable source();
}
