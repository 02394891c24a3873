package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several parcelable classes; the kind given at construction picks
 * the class: 4 {@link MotionPhotoMetadata}, 19 {@link SlowMotionData}.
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
                ArrayList segments = new ArrayList();
                parcel.readList(segments, androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.class.getClassLoader());
                return new SlowMotionData(segments);
            }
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
            default:
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }
}
