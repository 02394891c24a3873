package unnamed;

/** A sentinel object: compared by identity, carries nothing ({@link AtomicHolder#EMPTY}). */
public final class EmptyValue {
}
