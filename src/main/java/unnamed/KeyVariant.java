/*
 * KeyVariant is a single value type whose integer variant decides how its label is made and
 * printed. Variants 0 through 11 are fixed named constants, 12 comes from parsing codec bytes, 15
 * pairs a label with a keystore key spec, and other numbers come from the name-and-number
 * constructor. The label also serves as the separator in join and appendJoined and as the text
 * matchSpan compares a span with. toString branches on variant, and both fields are final, so an
 * instance never changes after construction.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class KeyVariant implements Resolvable, Listenable {
    /**
     * Groups the instances; labels such as TINK repeat across groups, and equals is not
     * overridden, so constants are told apart by identity, not by label.
     */
    public final int variant;

    public final String label;

    /**
     * The boolean argument is not stored, so it has no effect on the object.
     */
    public KeyVariant(
            int variant,
            String label,
            boolean ignoredBooleanParam){
        this.variant = variant;
        this.label = label;

    }

    /**
     * Every constant in a group shares its first argument, and toString returns only the label for
     * variants 0 through 11.
     */
    public static final KeyVariant PREFIX_TINK = new KeyVariant(0, "TINK", false);
    public static final KeyVariant PREFIX_CRUNCHY = new KeyVariant(0, "CRUNCHY", false);
    public static final KeyVariant PREFIX_LEGACY = new KeyVariant(0, "LEGACY", false);
    public static final KeyVariant PREFIX_NO_PREFIX = new KeyVariant(0, "NO_PREFIX", false);
    public static final KeyVariant HASH_SHA1 = new KeyVariant(1, "SHA1", false);
    public static final KeyVariant HASH_SHA224 = new KeyVariant(1, "SHA224", false);
    public static final KeyVariant HASH_SHA256 = new KeyVariant(1, "SHA256", false);
    public static final KeyVariant HASH_SHA384 = new KeyVariant(1, "SHA384", false);
    public static final KeyVariant HASH_SHA512 = new KeyVariant(1, "SHA512", false);
    public static final KeyVariant KIND2_TINK = new KeyVariant(2, "TINK", false);
    public static final KeyVariant KIND2_CRUNCHY = new KeyVariant(2, "CRUNCHY", false);
    public static final KeyVariant KIND2_NO_PREFIX = new KeyVariant(2, "NO_PREFIX", false);
    public static final KeyVariant KIND3_TINK = new KeyVariant(3, "TINK", false);
    public static final KeyVariant KIND3_CRUNCHY = new KeyVariant(3, "CRUNCHY", false);
    public static final KeyVariant KIND3_NO_PREFIX = new KeyVariant(3, "NO_PREFIX", false);
    public static final KeyVariant KIND4_TINK = new KeyVariant(4, "TINK", false);
    public static final KeyVariant KIND4_CRUNCHY = new KeyVariant(4, "CRUNCHY", false);
    public static final KeyVariant KIND4_NO_PREFIX = new KeyVariant(4, "NO_PREFIX", false);
    public static final KeyVariant KIND5_TINK = new KeyVariant(5, "TINK", false);
    public static final KeyVariant KIND5_CRUNCHY = new KeyVariant(5, "CRUNCHY", false);
    public static final KeyVariant KIND5_NO_PREFIX = new KeyVariant(5, "NO_PREFIX", false);
    public static final KeyVariant KIND6_TINK = new KeyVariant(6, "TINK", false);
    public static final KeyVariant KIND6_CRUNCHY = new KeyVariant(6, "CRUNCHY", false);
    public static final KeyVariant KIND6_NO_PREFIX = new KeyVariant(6, "NO_PREFIX", false);
    public static final KeyVariant STATUS_ENABLED = new KeyVariant(7, "ENABLED", false);
    public static final KeyVariant STATUS_DISABLED = new KeyVariant(7, "DISABLED", false);
    public static final KeyVariant STATUS_DESTROYED = new KeyVariant(7, "DESTROYED", false);
    public static final KeyVariant KIND8_TINK = new KeyVariant(8, "TINK", false);
    public static final KeyVariant KIND8_NO_PREFIX = new KeyVariant(8, "NO_PREFIX", false);
    public static final KeyVariant STRATEGY_ASSUME_AES_GCM = new KeyVariant(9, "ASSUME_AES_GCM", false);
    public static final KeyVariant STRATEGY_ASSUME_XCHACHA20POLY1305 = new KeyVariant(9, "ASSUME_XCHACHA20POLY1305", false);
    public static final KeyVariant STRATEGY_ASSUME_CHACHA20POLY1305 = new KeyVariant(9, "ASSUME_CHACHA20POLY1305", false);
    public static final KeyVariant STRATEGY_ASSUME_AES_CTR_HMAC = new KeyVariant(9, "ASSUME_AES_CTR_HMAC", false);
    public static final KeyVariant STRATEGY_ASSUME_AES_EAX = new KeyVariant(9, "ASSUME_AES_EAX", false);
    public static final KeyVariant STRATEGY_ASSUME_AES_GCM_SIV = new KeyVariant(9, "ASSUME_AES_GCM_SIV", false);
    public static final KeyVariant KIND10_TINK = new KeyVariant(10, "TINK", false);
    public static final KeyVariant KIND10_NO_PREFIX = new KeyVariant(10, "NO_PREFIX", false);
    public static final KeyVariant KIND11_TINK = new KeyVariant(11, "TINK", false);
    public static final KeyVariant KIND11_CRUNCHY = new KeyVariant(11, "CRUNCHY", false);
    public static final KeyVariant KIND11_NO_PREFIX = new KeyVariant(11, "NO_PREFIX", false);

    /**
     * Returns null for unsupported profiles, so callers must check the result; the buffer's read
     * position moves past four bytes on every call.
     */
    public static KeyVariant parseCodecString(ByteBuffer2 data) {
        // The two skipped bytes are not read; profile and level are packed into the next two.
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();

        int profile;
        // The upper seven bits of the first byte hold the profile, and its lowest bit is the top
        // bit of a six-bit level.
        profile = firstByte >> 1;

        int levelHighBits = firstByte & 1;
        int levelLowBits = data.readUnsignedByte();
        // Bits 3 to 7 of the second byte give the low five level bits, so fullLevel ranges from 0
        // to 63.
        int level = (levelLowBits >> 3) & 31;
        int fullLevel = (levelHighBits << 5) | level;

        String variant;
        // Only profiles 4, 5, 7, 8 and 9 produce a result; every other profile yields null.
        switch (profile) {
            case 4:
            case 5:
            case 7:
                variant = "dvhe";
                break;
            case 8:
                variant = "hev1";
                break;
            case 9:
                variant = "avc3";
                break;
            default:
            return null;
        }


        // Bytes 0x10 and 0x30 give profile 8 and level 6, producing hev1.08.06; bytes 0x0B and
        // 0x00 give profile 5 and level 32, producing dvhe.05.32.
        return new KeyVariant(12, new StringBuilder(String.valueOf(variant)).append(".0").append(profile).append(fullLevel >= 10 ? "." : ".0").append(fullLevel).toString(), false);

    }

    @Override
    public Object resolve(){
        return this;
    }
    /**
     * Writes the first element bare and prefixes each later element with the label; an empty
     * iterator appends nothing.
     */
    public void appendJoined(
            StringBuilder sb, Iterator<Object> iterator) {

        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // A null element throws NullPointerException, and anything already appended stays
                // in sb.
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) sb).append(label);
                    Object next2 = iterator.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException exception) {
            // The catch exists only because Appendable.append declares IOException, which
            // StringBuilder does not throw.
            throw new AssertionError(exception);
        }

    }

    @Override
    public String getName(){
        return label;
    }

    /**
     * With label ", " and the list a, b, c the result is "a, b, c"; an empty list gives an empty
     * string.
     */
    public String join(List<String> list){
        Iterator<String> tokens = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined((StringBuilder) sb, (Iterator) tokens);
        return sb.toString();
    }

    /**
     * subSequence throws if the span lies outside the text, and TextUtils.equals compares content,
     * so a different CharSequence type with equal characters still matches.
     */
    @Override
    public boolean matchSpan(CharSequence charSequence, int spanStart, int spanEnd, MatchState state){
        if (TextUtils.equals(charSequence.subSequence(spanStart, spanEnd), this.label)) {
            // Keeps the low two flag bits, clears the rest and sets bit 4; flags 11 become 7.
            state.flags = (state.flags & 3) | 4;
            return false;
        }

        // On a mismatch state is left untouched.
        return true;
    }

    @Override
    public void setListener(TypedValueWriter listener){

    }

    /**
     * Variant 16 checks name through Checks.checkNotNull with the message "query"; other variants
     * use Objects.requireNonNull.
     */
    public KeyVariant(String name, int variant) {
        this.variant = variant;
        switch (variant) {
            case 16: {
                Checks.checkNotNull(name, "query");

                this.label = name;
                return;
            }
            default: {
                Objects.requireNonNull(name);

                this.label = name;
                return;
            }
        }
    }

    public KeyVariant(
            Object keyGenParameterSpec,
            String keyAlias) {
        // Fixing variant 15 routes toString to the keystore description.
        this.variant = 15;
        this.label = keyAlias;
        // A non-null argument of another type throws ClassCastException here, while null passes
        // the cast.
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
    }

    /**
     * Variants 0 to 11 print the bare label; any variant not listed below falls back to Object's
     * class name and hash code.
     */
    @Override
    public String toString() {

        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                return this.label;
            }
            case 15: {
                final StringBuilder sb = new StringBuilder("MasterKey{");
                sb.append("keyAlias=").append(label);
                // Stays false when any keystore step throws, so toString reports a failed lookup
                // as not backed instead of failing.
                boolean isKeyStoreBacked = false;
                try {
                    // The AndroidKeyStore instance must be loaded before containsAlias, which
                    // otherwise throws KeyStoreException.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    isKeyStoreBacked = keyStore.containsAlias(label);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
                }
                sb.append(", isKeyStoreBacked=").append(isKeyStoreBacked);
                sb.append("}");

                return sb.toString();

            }
            case 18: {
                // Wraps the label between an opening "<" builder and a closing '>' character.
                return PreferenceWriter.appendWithSuffix(
                        new StringBuilder("<"),
                        this.label, '>'
                );

            }
            default: {
                return super.toString();
            }
        }
    }
}
