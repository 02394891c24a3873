package unnamed;

/** One entry of a {@link SparseStateCache}, made empty on first use of its key. */
public final class StateEntry {
}
