/*
 * Holds the constant ZERO, which is 0; the static block also builds an IntValueHolder(0) and
 * discards it.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntValueHolder(0);
    }
}
