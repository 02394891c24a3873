/*
 * Holds two shared SchemaVersion constants, created once when the class loads.
 */
package unnamed;

public final class TransitionSpecs {
    public static final SchemaVersion SLIDE_IN;
    public static final SchemaVersion SLIDE_OUT;

    static {
        SLIDE_IN = new SchemaVersion(11);
        SLIDE_OUT = new SchemaVersion(12);
    }
}
