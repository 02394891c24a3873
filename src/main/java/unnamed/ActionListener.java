/*
 * Callback contract that receives one untyped event per accept call.
 */
package unnamed;

public interface ActionListener {
    void accept(Object event);
}
