/*
 * Abstract counter with a static increment that reads the count and writes back that value plus
 * one.
 */
package unnamed;

public abstract class Counter {
    public abstract int getCount();
    public abstract void setCount(int i);
    public abstract Object getValue();

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
