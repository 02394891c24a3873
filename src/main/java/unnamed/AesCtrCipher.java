/*
 * Encrypts or decrypts byte ranges with AES in counter mode, borrowing a Cipher from a shared
 * static pool for each call. The constructor checks the key length and IV size once, and crypt
 * then pads the caller's IV to a full block and runs a single doFinal straight into the output
 * array.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
  public static final CipherPool cipherPool = new CipherPool(0);

  public final SecretKeySpec keySpec;
  public final int blockSize;
  public final int ivSize;

  public AesCtrCipher(int ivSize, byte[] key) throws GeneralSecurityException {
    if (!ExceptionUtils.isFipsAvailable(2)) {
      throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
    }
    AesKeyValidator.checkKeyLength(key.length);
    this.keySpec = new SecretKeySpec(key, "AES");
    // Read from a pooled cipher, this block size is the upper limit for the IV size checked next.
    this.blockSize = ((Cipher) cipherPool.get()).getBlockSize();
    if (ivSize < 12 || ivSize > this.blockSize) {
      throw new GeneralSecurityException("invalid IV size");
    }
    this.ivSize = ivSize;
  }

  public final void crypt(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws GeneralSecurityException {
    Cipher cipher = (Cipher) cipherPool.get();
    // Bytes past ivSize stay zero, so with a 16-byte block and a 12-byte IV the last 4 counter
    // bytes start at zero.
    byte[] paddedIv = new byte[blockSize];
    System.arraycopy(iv, 0, paddedIv, 0, ivSize);
    IvParameterSpec ivSpec = new IvParameterSpec(paddedIv);
    SecretKeySpec key = this.keySpec;
    if (encrypt) {
      cipher.init(1, key, ivSpec);
    } else {
      cipher.init(2, key, ivSpec);
    }
    int produced = cipher.doFinal(input, inputOffset, inputLen, output, outputOffset);
    // doFinal must return exactly inputLen bytes; any other count is reported as an error.
    if (produced != inputLen) {
      throw new GeneralSecurityException("stored output's length does not match input's length");
    }
  }
}
