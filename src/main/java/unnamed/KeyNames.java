package unnamed;

import androidx.media3.common.util.Util;

/** Bundle field names of the media3 value classes: an id written in radix 36. */
public final class KeyNames {
    private KeyNames() {
    }

    public static String keyName(int id) {
        return Util.intToStringMaxRadix(id);
    }
}
