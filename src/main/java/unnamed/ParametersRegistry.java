/*
 * Keeps a process-wide, synchronized map from names to CryptoParameters in which each name can be
 * bound once. Registering an equal object again does nothing, while a different object under a
 * taken name throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();
    public final HashMap parameters = new HashMap();

    public final synchronized void register(String name, CryptoParameters cryptoParameters) throws GeneralSecurityException {
        if (this.parameters.containsKey(name)) {
            CryptoParameters existing = (CryptoParameters) this.parameters.get(name);
            // Equality, not identity, decides the outcome; on a match the stored object is kept
            // and the new one is ignored.
            if (!existing.equals(cryptoParameters)) {
                throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + String.valueOf(this.parameters.get(name)) + "), cannot insert " + String.valueOf(cryptoParameters));
            }
        } else {
            this.parameters.put(name, cryptoParameters);
        }
    }

    /**
     * Names are registered one at a time in the map's iteration order. A conflict throws partway
     * through and leaves the earlier names registered. Holding the lock for the whole loop stops
     * other threads from registering in between.
     */
    public final synchronized void registerAll(Map map) throws GeneralSecurityException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            register((String) entry.getKey(), (CryptoParameters) entry.getValue());
        }
    }
}
