/*
 * Immutable holder that keeps a key class, a value class and a PairResolver together as one value.
 */
package unnamed;

public final class ClassPair {
    public final Class keyClass;
    public final Class valueClass;
    public final PairResolver resolver;

    public ClassPair(Class keyClass, Class valueClass, PairResolver resolver) {
        this.resolver = resolver;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }
}
