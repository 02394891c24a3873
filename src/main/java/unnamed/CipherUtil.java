package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The parental PIN's stored form: a random salt and the SHA-256 of salt and PIN, both in hex. */
public final class CipherUtil {
    private CipherUtil() {
    }

    /** Hexadecimal form of {@code bytes}, two lower-case digits per byte. */
    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = Alphabet.chars[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = Alphabet.chars[bytes[i] & 15];
        }
        return new String(out);
    }

    /** The verifier stored for {@code pin} with {@code saltHex}. */
    public static String encrypt(String pin, String saltHex) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return encode(digest.digest((saltHex + pin).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
