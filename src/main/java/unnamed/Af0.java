/*
 * Stateless singleton a whose method a wraps its two arguments in a new Bf0; every Af0 compares
 * equal and shares one hash.
 */
package unnamed;

public final class Af0 {
    public static final Af0 a = new Af0();

    public final RO0 a(Bh target, MV result) {
        return new Bf0(target, result);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Af0;
    }

    @Override
    public final int hashCode() {
        return Af0.class.hashCode();
    }
}
