/*
 * Enumerates two repeat modes, Restart and Reverse, in that ordinal order.
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
