/*
 * Declares four shared instances, each created with the same argument 12. The constructor hands
 * that argument unchanged to the superclass, and the class adds no state or behaviour of its own.
 */
package unnamed;

public final class CounterSizeToken extends IndexedBase {

    public static final CounterSizeToken TOKEN_A = new CounterSizeToken(12);
    public static final CounterSizeToken TOKEN_B = new CounterSizeToken(12);
    public static final CounterSizeToken TOKEN_C = new CounterSizeToken(12);
    public static final CounterSizeToken TOKEN_D = new CounterSizeToken(12);

    public CounterSizeToken(int i) {
        super(i);
    }
}
