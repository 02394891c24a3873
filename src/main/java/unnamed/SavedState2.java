/*
 * Saved view state that adds an index and an enabled flag to its parent state when written to a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends ViewSavedState {
    public static final Parcelable.Creator<SavedState2> CREATOR = new SavedStateCreator(2);
    public int index;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the parent state, in the same order the parcel constructor reads them
        // back; enabled is written as 1 or 0.
        out.writeInt(index);
        out.writeInt(enabled ? 1 : 0);
    }

    public SavedState2(Parcelable superState) {
        super(superState);
    }

    public SavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.index = parcel.readInt();
        this.enabled = parcel.readInt() != 0;
    }
}
