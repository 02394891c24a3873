/*
 * Five connection states; ordinals follow the listed order, with OFF at 0.
 */
package unnamed;

public enum ConnectionState3 {
    OFF, REGISTERING, CONNECTING, ACTIVE, ERROR
}
