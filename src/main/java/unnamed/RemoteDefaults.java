/*
 * Exposes the shared KeyDefaults instance as an interface constant.
 */
package unnamed;

public interface RemoteDefaults {
    KeyDefaults defaultKeys = KeyDefaults.INSTANCE;
}
