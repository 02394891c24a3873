package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Aead extends AeadBase {
    public final int variant;

    public ChaCha20Poly1305Aead(int variant, byte[] key) throws GeneralSecurityException {
        super(0);
        this.variant = variant;
        // Construction fails when only FIPS algorithms are allowed. Otherwise two cipher instances
        // share one key: block counter 1 for the data, counter 0 for the Poly1305 key.
        if (ExceptionUtils.isSupported(1)) {
            this.encryptAead = createAead(1, key);
            this.decryptAead = createAead(0, key);
        } else {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
    }

    @Override
    public final Aead createAead(int mode, byte[] key) throws InvalidKeyException {
        // Variant 0 passes 0 to the implementation; every other variant passes 1.
        switch (this.variant) {
            case 0:
                return new ChaCha20Poly1305Impl(key, mode, 0);
            default:
                return new ChaCha20Poly1305Impl(key, mode, 1);
        }
    }
}
