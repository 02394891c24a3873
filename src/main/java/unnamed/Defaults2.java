/*
 * Exposes one shared DefaultHolder, created once when the interface initializes.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultHolder DEFAULT = new DefaultHolder();
}
