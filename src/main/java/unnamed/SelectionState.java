/*
 * Parcelable pair of a string list and a FragmentStateRecord list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SelectionState implements Parcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR = new ParcelCreator(5);
    public final ArrayList<String> names;
    public final ArrayList<FragmentStateRecord> items;

    public SelectionState(Parcel parcel) {
        // Strings are read before records, the same order writeToParcel writes them; changing one
        // order without the other misreads the parcel.
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(FragmentStateRecord.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
