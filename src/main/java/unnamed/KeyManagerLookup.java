package unnamed;

import java.security.GeneralSecurityException;

/**
 * Looks up the key manager for a session and may fail with GeneralSecurityException.
 */
public interface KeyManagerLookup {
    CryptoParameters getKeyManager(SessionHolder sessionHolder) throws GeneralSecurityException;
}
