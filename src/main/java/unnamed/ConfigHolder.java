/*
 * Holds one static LocalKey, built once at class load from DefaultFactories.CONFIG.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final LocalKey DEFAULT_CONFIG;

    static {
        DefaultFactories factory = DefaultFactories.CONFIG;
        DEFAULT_CONFIG = new LocalKey(factory);
    }
}
