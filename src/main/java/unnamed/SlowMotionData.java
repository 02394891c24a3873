/*
 * Metadata entry holding the slow-motion segments of a clip. The constructor rejects segment lists
 * that are out of order or overlap. Equality, hashing and parceling all go through the segment
 * list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

import java.util.ArrayList;

public final class SlowMotionData implements Metadata.Entry, Parcelable {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreator(19);
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        this.segments = arrayList;
        boolean overlapping = false;
        // Walks the list keeping the end time of the last accepted segment, and each next start
        // must be at or after it. For example, 0–100 then 100–200 passes because 100 ≥ 100, while
        // 0–100 then 50–150 fails because 50 < 100. An empty list or a single segment always
        // passes.
        if (!arrayList.isEmpty()) {
            long initialEndTimeUs = ((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) arrayList.get(0)).endTimeMs;
            for (int i = 1; i < arrayList.size(); i++) {
                if (((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) arrayList.get(i)).startTimeMs >= initialEndTimeUs) {
                    initialEndTimeUs = ((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) arrayList.get(i)).endTimeMs;
                } else {
                    overlapping = true;
                    break;
                }
            }
        }
        // Throws IllegalArgumentException when a violation was found.
        Assertions.checkArgument(!overlapping);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, not just an instance of it.
        if (SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the segment list is written, and CREATOR rebuilds the object from it.
        parcel.writeList(this.segments);
    }
}
