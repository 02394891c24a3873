/*
 * Encrypts by drawing a random nonce, XORing the plaintext with the data cipher behind it and
 * appending a Poly1305 tag keyed from the key cipher's block 0. Decrypts by reading that nonce
 * back and checking the tag before producing any plaintext, and only then running the data cipher.
 * Both encryptAead and decryptAead must be set before either call.
 */
package unnamed;

import com.google.crypto.tink.aead.internal.Poly1305;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.AEADBadTagException;

/**
 * ChaCha20-Poly1305 AEAD in Tink's layout (ChaCha20Poly1305Base), over Tink's ChaCha20 and
 * Poly1305: output is nonce, ciphertext, then the 16-byte Poly1305 tag over the associated data
 * and the ciphertext as RFC 8439 lays them out. The subclass supplies the data cipher (encryptAead, counter 1) and the Poly1305 key cipher
 * (decryptAead, counter 0).
 */
public abstract class AeadBase {
    public static final int TAG_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public Aead encryptAead;
    public Aead decryptAead;

    public AeadBase(int unused) {
    }

    public abstract Aead createAead(int mode, byte[] key) throws GeneralSecurityException;

    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        int nonceSize = this.encryptAead.nonceSize();
        // Rejects plaintext whose output size would overflow an int.
        if (plaintext.length > Integer.MAX_VALUE - nonceSize - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] nonce = new byte[nonceSize];
        // A fresh random nonce is drawn for each call, because a repeated nonce under one key
        // reuses the keystream.
        RANDOM.nextBytes(nonce);
        ByteBuffer output = ByteBuffer.allocate(nonceSize + plaintext.length + TAG_SIZE);
        output.put(nonce);
        this.encryptAead.process(output, nonce, plaintext, 0, plaintext.length);
        byte[] result = output.array();
        // The tag covers the ciphertext already written into result after the nonce, not the
        // plaintext.
        byte[] tag = tag(nonce, associatedData, result, nonceSize, plaintext.length);
        System.arraycopy(tag, 0, result, nonceSize + plaintext.length, TAG_SIZE);
        return result;
    }

    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int nonceSize = this.encryptAead.nonceSize();
        if (ciphertext.length < nonceSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = new byte[nonceSize];
        System.arraycopy(ciphertext, 0, nonce, 0, nonceSize);
        // For example, a 12-byte nonce, a 16-byte tag and a 40-byte input leave 12 bytes of
        // ciphertext; an input of exactly 28 bytes leaves 0.
        int length = ciphertext.length - nonceSize - TAG_SIZE;
        byte[] expected = tag(nonce, associatedData, ciphertext, nonceSize, length);
        byte[] actual = new byte[TAG_SIZE];
        System.arraycopy(ciphertext, nonceSize + length, actual, 0, TAG_SIZE);
        // MessageDigest.isEqual compares all bytes, and a mismatch throws before any decryption.
        if (!MessageDigest.isEqual(expected, actual)) {
            throw new AEADBadTagException("Tag mismatch");
        }
        ByteBuffer output = ByteBuffer.allocate(length);
        this.encryptAead.process(output, nonce, ciphertext, nonceSize, length);
        return output.array();
    }

    private byte[] tag(byte[] nonce, byte[] associatedData, byte[] buffer, int offset, int length) throws GeneralSecurityException {
        byte[] macKey = new byte[32];
        // The Poly1305 key is the first 32 bytes of the key cipher's block 0 for this nonce.
        System.arraycopy(this.decryptAead.block(nonce, 0), 0, macKey, 0, 32);
        // Null associated data is treated as empty.
        byte[] aad = associatedData != null ? associatedData : new byte[0];
        // Each part is padded to a multiple of 16 bytes: 5 bytes of associated data take 16, and 0
        // bytes take 0.
        int aadPadded = (aad.length + 15) / 16 * 16;
        int dataPadded = (length + 15) / 16 * 16;
        // Little-endian so the two 64-bit lengths at the end follow the RFC 8439 layout; the
        // unwritten padding stays zero.
        ByteBuffer macData = ByteBuffer.allocate(aadPadded + dataPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(aad);
        macData.position(aadPadded);
        macData.put(buffer, offset, length);
        macData.position(aadPadded + dataPadded);
        macData.putLong(aad.length);
        macData.putLong(length);
        return Poly1305.computeMac(macKey, macData.array());
    }
}
