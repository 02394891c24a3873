/*
 * Rejects any AES key length other than 16 or 32 bytes before a key is used.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** AES key sizes Tink accepts: 128 and 256 bits. */
public final class AesKeyValidator {
    private AesKeyValidator() {
    }

    public static void checkKeyLength(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message gives the size in bits, so a 24-byte key reads "invalid key size 192".
            throw new InvalidAlgorithmParameterException(String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
