package unnamed;

import android.util.Base64;

import com.google.common.base.Supplier;

/** Supplies fresh random session keys: 12 random bytes, URL-safe Base64 without padding line breaks. */
public final class KeyGenerator implements Supplier<String> {
    public final int kind;

    public KeyGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public final String get() {
        byte[] bytes = new byte[12];
        PeriodTracker.random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
