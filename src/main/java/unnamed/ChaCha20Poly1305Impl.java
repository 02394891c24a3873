package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

/**
 * ChaCha20 (RFC 8439, 12-byte nonce; variant 0) or XChaCha20 (24-byte nonce; variant 1: the key
 * is first derived with HChaCha20 from the nonce's first 16 bytes, the last 8 bytes then serve as
 * the ChaCha20 nonce behind 4 zero bytes).
 */
public final class ChaCha20Poly1305Impl implements Aead {
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public final int[] key;
    public final int initialCounter;
    public final int variant;

    public ChaCha20Poly1305Impl(byte[] key, int initialCounter, int variant) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toWords(key, 0, 8);
        this.initialCounter = initialCounter;
        this.variant = variant;
    }

    @Override
    public final int nonceSize() {
        return this.variant == 0 ? 12 : 24;
    }

    @Override
    public final void process(ByteBuffer output, byte[] nonce, byte[] input, int offset, int length) {
        int blocks = (length + 63) / 64;
        for (int i = 0; i < blocks; i++) {
            byte[] keystream = block(nonce, i);
            int start = offset + i * 64;
            int count = Math.min(64, offset + length - start);
            for (int j = 0; j < count; j++) {
                output.put((byte) (input[start + j] ^ keystream[j]));
            }
        }
    }

    @Override
    public final byte[] block(byte[] nonce, int blockIndex) {
        if (nonce.length != nonceSize()) {
            throw new IllegalArgumentException("The nonce length (in bytes) must be " + nonceSize());
        }
        int[] state = new int[16];
        if (this.variant == 0) {
            setState(state, this.key, toWords(nonce, 0, 3));
        } else {
            int[] subKey = hChaCha20(this.key, toWords(nonce, 0, 4));
            int[] shortNonce = {0, littleEndianInt(nonce, 16), littleEndianInt(nonce, 20)};
            setState(state, subKey, shortNonce);
        }
        state[12] = this.initialCounter + blockIndex;
        int[] working = state.clone();
        rounds(working);
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            out.putInt(working[i] + state[i]);
        }
        return out.array();
    }

    /** HChaCha20: the ChaCha20 rounds over key and a 16-byte nonce, keeping words 0-3 and 12-15. */
    public static int[] hChaCha20(int[] key, int[] nonce) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        System.arraycopy(nonce, 0, state, 12, 4);
        rounds(state);
        int[] subKey = new int[8];
        System.arraycopy(state, 0, subKey, 0, 4);
        System.arraycopy(state, 12, subKey, 4, 4);
        return subKey;
    }

    private static void setState(int[] state, int[] key, int[] nonce) {
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        System.arraycopy(nonce, 0, state, 13, 3);
    }

    /** Ten double rounds: four column quarter rounds, then four diagonal ones. */
    private static void rounds(int[] x) {
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int[] toWords(byte[] bytes, int offset, int count) {
        int[] words = new int[count];
        for (int i = 0; i < count; i++) {
            words[i] = littleEndianInt(bytes, offset + 4 * i);
        }
        return words;
    }

    private static int littleEndianInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16 | (bytes[offset + 3] & 0xff) << 24;
    }
}
