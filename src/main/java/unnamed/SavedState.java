/*
 * Parcelable snapshot of grid layout state: column and row counts, offset arrays, flags and the
 * item list, written to the parcel in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(26);
    public ArrayList items;
    public boolean hasHeader;
    public boolean hasFooter;
    public boolean wrapped;
    public int numColumns;
    public int numRows;
    public int rowCount;
    public int[] rowOffsets;
    public int childCount;
    public int[] childOffsets;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(numColumns);
        dest.writeInt(numRows);
        dest.writeInt(childCount);
        // Arrays are written only for positive counts, so a reader must check each count before
        // reading its array; the three flags go out as 0 or 1.
        if (childCount > 0) {
            dest.writeIntArray(childOffsets);
        }
        dest.writeInt(rowCount);
        if (rowCount > 0) {
            dest.writeIntArray(rowOffsets);
        }
        dest.writeInt(hasHeader ? 1 : 0);
        dest.writeInt(hasFooter ? 1 : 0);
        dest.writeInt(wrapped ? 1 : 0);
        dest.writeList(items);
    }
}
