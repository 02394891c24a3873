package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * A ChaCha20-family stream cipher under one key, whose keystream starts at a fixed block counter
 * (Tink's ChaCha20Base): the data cipher starts at 1, the Poly1305 key cipher at 0.
 */
public interface Aead {
    /** Nonce length in bytes: 12 for ChaCha20, 24 for XChaCha20. */
    int nonceSize();

    /** XORs input with the keystream for nonce into output (encryption and decryption alike). */
    void process(ByteBuffer output, byte[] nonce, byte[] input, int offset, int length) throws GeneralSecurityException;

    /** One 64-byte keystream block for nonce at the cipher's initial counter plus blockIndex. */
    byte[] block(byte[] nonce, int blockIndex) throws GeneralSecurityException;
}
