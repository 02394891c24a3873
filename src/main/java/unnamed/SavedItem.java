package unnamed;

import android.os.Parcelable;

/** The kind of parcelable ModifierUtils.getParcelableCompat restores from a saved-state bundle. */
public interface SavedItem extends Parcelable {
}
