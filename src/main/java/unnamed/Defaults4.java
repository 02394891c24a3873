/*
 * Provides one shared Loader, built with argument 9, as DEFAULT.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Loader DEFAULT = new Loader(9);
}
