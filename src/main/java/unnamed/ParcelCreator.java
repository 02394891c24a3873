/*
 * Rebuilds parcelled objects of one of four classes, picked by the kind stored at construction.
 * createFromParcel and newArray switch on that same kind, so an instance serves as the creator of
 * exactly one class. Any other kind throws IllegalStateException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable classes; the kind given at construction picks
 * the class: 4 {@link MotionPhotoMetadata}, 19 {@link SlowMotionData}, 26 {@link SavedState},
 * 27 {@link StreamSourceInfo}.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                return new MotionPhotoMetadata(parcel);
            case 19: {
                // The segments are read into a fresh list with the segment class's loader, which
                // is needed to instantiate them.
                ArrayList segments = new ArrayList();
                parcel.readList(segments, androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.class.getClassLoader());
                return new SlowMotionData(segments);
            }
            case 26:
                return readSavedState(parcel);
            case 27:
                return new StreamSourceInfo(parcel);
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new MotionPhotoMetadata[size];
            case 19:
                return new SlowMotionData[size];
            case 26:
                return new SavedState[size];
            case 27:
                return new StreamSourceInfo[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    /** Reads a {@link SavedState} in the order its writeToParcel wrote it. */
    private static SavedState readSavedState(Parcel parcel) {
        SavedState state = new SavedState();
        state.numColumns = parcel.readInt();
        state.numRows = parcel.readInt();
        state.childCount = parcel.readInt();
        // The reads must keep the writer's order: each int array follows its count only when that
        // count is positive, and reading one out of step shifts every field after it.
        if (state.childCount > 0) {
            state.childOffsets = parcel.createIntArray();
        }
        state.rowCount = parcel.readInt();
        if (state.rowCount > 0) {
            state.rowOffsets = parcel.createIntArray();
        }
        // Booleans travel as ints, and only 1 counts as true.
        state.hasHeader = parcel.readInt() == 1;
        state.hasFooter = parcel.readInt() == 1;
        state.wrapped = parcel.readInt() == 1;
        state.items = parcel.readArrayList(SavedState.class.getClassLoader());
        return state;
    }
}
