package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * One cipher instance per thread (ciphers are not thread-safe). Kind 0 is AES in counter mode
 * without padding.
 */
public final class CipherPool extends ThreadLocal<Cipher> {
    public final int kind;

    public CipherPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Cipher initialValue() {
        if (this.kind != 0) {
            throw new IllegalStateException("Unknown cipher kind " + this.kind);
        }
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
