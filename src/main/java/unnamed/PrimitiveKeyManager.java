/*
 * Reports primitive and key classes and builds a primitive from a CryptoKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyManager {
  Class getPrimitiveClass();

  Class getKeyClass();

  Object getPrimitive(CryptoKey key) throws GeneralSecurityException;
}
