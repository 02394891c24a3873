/*
 * Wraps one string value, and has a static KEY_INDEX that holds zero written in base 36, which is
 * "0".
 */
package unnamed;

public final class BundleKey {
    public static final String KEY_INDEX;
    public final String value;

    static {
        int i = androidx.media3.common.util.Util.SDK_INT;
        KEY_INDEX = Integer.toString(0, 36);
    }

    public BundleKey(String str) {
        this.value = str;
    }
}
