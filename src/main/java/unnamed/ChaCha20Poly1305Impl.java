/*
 * Wraps one of Tink's ChaCha20 or XChaCha20 ciphers, chosen once by variant, behind the Aead
 * interface. process encrypts a slice of the input into a buffer, and block returns one 64-byte
 * keystream block for a nonce.
 */
package unnamed;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * Tink's ChaCha20 (variant 0, 12-byte nonce) or XChaCha20 (variant 1, 24-byte nonce) under one key,
 * its keystream starting at the given block counter.
 */
public final class ChaCha20Poly1305Impl implements Aead {
    public final int variant;
    private final InsecureNonceChaCha20 chaCha20;
    private final InsecureNonceXChaCha20 xChaCha20;

    public ChaCha20Poly1305Impl(byte[] key, int initialCounter, int variant) throws InvalidKeyException {
        this.variant = variant;
        // Variant 0 builds the 12-byte-nonce cipher and any other value builds the 24-byte one, so
        // exactly one of the two fields is non-null.
        this.chaCha20 = variant == 0 ? new InsecureNonceChaCha20(key, initialCounter) : null;
        this.xChaCha20 = variant == 0 ? null : new InsecureNonceXChaCha20(key, initialCounter);
    }

    @Override
    public final int nonceSize() {
        return this.variant == 0 ? 12 : 24;
    }

    @Override
    public final void process(ByteBuffer output, byte[] nonce, byte[] input, int offset, int length) throws GeneralSecurityException {
        // Only input[offset, offset + length) is encrypted; it is copied out first because the
        // cipher takes a whole array.
        byte[] data = Arrays.copyOfRange(input, offset, offset + length);
        if (this.chaCha20 != null) {
            this.chaCha20.encrypt(output, nonce, data);
        } else {
            this.xChaCha20.encrypt(output, nonce, data);
        }
    }

    @Override
    public final byte[] block(byte[] nonce, int blockIndex) throws GeneralSecurityException {
        // The keystream is what encrypting zeros gives.
        byte[] zeros = new byte[64 * (blockIndex + 1)];
        byte[] keystream = this.chaCha20 != null ? this.chaCha20.encrypt(nonce, zeros) : this.xChaCha20.encrypt(nonce, zeros);
        // The blocks before blockIndex are generated too and then dropped. For blockIndex 2, 192
        // zero bytes are encrypted and bytes 128 to 191 are returned.
        return Arrays.copyOfRange(keystream, 64 * blockIndex, 64 * (blockIndex + 1));
    }
}
