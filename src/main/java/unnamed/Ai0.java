/*
 * Two orientation constants, Vertical and Horizontal.
 */
package unnamed;

public enum Ai0 {
    Vertical,
    Horizontal;

    Ai0() {}
}
