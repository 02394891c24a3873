/*
 * Checks CryptoUtils sealing in three ways: a round trip, a wrong key and a changed character. The
 * wrong key and the changed character must both end in a GeneralSecurityException. It also checks
 * that output of ChaCha20Poly1305Aead decrypts with the JDK's own ChaCha20-Poly1305 cipher.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vault crypto of the sync (J26) and the ChaCha20-Poly1305 AEAD under it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultCryptoTest {
    /**
     * Builds a fixed 32-byte key where byte i is seed*31 + i, truncated to a byte. Seed 1 gives
     * 31, 32, …, 62, and seed 2 differs from it in every byte.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (seed * 31 + i);
        }
        return key;
    }

    @Test
    public void vaultRoundTripAndTamper() throws Exception {
        byte[] ak = key(1);
        byte[] lists = "{\"lists\":[{\"id\":\"a\"}],\"devices\":{}}".getBytes(StandardCharsets.UTF_8);
        String sealed = CryptoUtils.encrypt(ak, lists);
        assertArrayEquals(lists, CryptoUtils.decrypt(sealed, ak));
        // A fresh nonce each time: the same plaintext never seals the same way.
        assertNotEquals(sealed, CryptoUtils.encrypt(ak, lists));
        // The String overload takes the key second and returns bytes that decode back to the same
        // text.
        assertEquals("slug", new String(CryptoUtils.decrypt(CryptoUtils.encrypt("slug", ak), ak), StandardCharsets.UTF_8));
        try {
            CryptoUtils.decrypt(sealed, key(2));
            fail("wrong key opened the vault");
        } catch (GeneralSecurityException expected) {
        }
        char[] chars = sealed.toCharArray();
        // Swapping the middle character between 'A' and 'B' always changes it, and the decrypt
        // must still fail as a GeneralSecurityException.
        chars[chars.length / 2] = chars[chars.length / 2] == 'A' ? 'B' : 'A';
        try {
            CryptoUtils.decrypt(new String(chars), ak);
            fail("altered data passed the tag check");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void chaCha20Poly1305MatchesTheJdk() throws Exception {
        byte[] key = key(3);
        byte[] aad = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        ChaCha20Poly1305Aead aead = new ChaCha20Poly1305Aead(0, key);
        Cipher jdk = Cipher.getInstance("ChaCha20-Poly1305");
        // The lengths sit on both sides of the 16-byte Poly1305 block and the 64-byte ChaCha20
        // block, and they include empty input.
        for (int length : new int[] {0, 1, 15, 16, 17, 64, 65, 200}) {
            byte[] plaintext = new byte[length];
            Arrays.fill(plaintext, (byte) length);
            byte[] sealed = aead.encrypt(plaintext, aad);
            // The sealed layout is a 12-byte nonce first, then ciphertext and tag. The JDK gets
            // those first 12 bytes as its IV.
            jdk.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(Arrays.copyOf(sealed, 12)));
            jdk.updateAAD(aad);
            // doFinal checks the tag, so any mismatch throws instead of returning bytes.
            assertArrayEquals(plaintext, jdk.doFinal(sealed, 12, sealed.length - 12));
        }
    }
}
