package unnamed;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The sync vault's crypto under the account's 32-byte secret ("ak"): values are sealed with
 * XChaCha20-Poly1305 (Tink layout: 24-byte nonce, ciphertext, 16-byte tag) and carried as URL-safe
 * Base64 without padding, the same encoding as the stored secret.
 */
public final class CryptoUtils {
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private static final int XCHACHA20 = 1;

    public static final SecureRandom random = new SecureRandom();

    private CryptoUtils() {
    }

    /** Seals plaintext under key; each call draws a fresh nonce. */
    public static String encrypt(byte[] key, byte[] plaintext) throws GeneralSecurityException {
        return Base64.encodeToString(new ChaCha20Poly1305Aead(XCHACHA20, key).encrypt(plaintext, new byte[0]), BASE64_FLAGS);
    }

    /** Seals the UTF-8 bytes of text under key. */
    public static String encrypt(String text, byte[] key) throws GeneralSecurityException {
        return encrypt(key, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens a sealed value; a wrong key or altered data fails the tag check. */
    public static byte[] decrypt(String sealed, byte[] key) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.decode(sealed, BASE64_FLAGS);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("sealed value is not Base64", e);
        }
        return new ChaCha20Poly1305Aead(XCHACHA20, key).decrypt(data, new byte[0]);
    }

    /** HMAC-SHA256 of the UTF-8 text keyed with salt, as URL-safe Base64 without padding. */
    public static String hmac(String text, byte[] salt) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt, "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), BASE64_FLAGS);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
