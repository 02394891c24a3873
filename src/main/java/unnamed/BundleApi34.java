package unnamed;

import android.os.Bundle;

/** API 34 bundle reads: the typed getParcelable (only a {@link SavedItem} comes back). */
public final class BundleApi34 {
    private BundleApi34() {
    }

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, SavedItem.class);
    }
}
