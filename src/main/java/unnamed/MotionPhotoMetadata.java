/*
 * Immutable media3 metadata entry holding five long values for a motion photo: the photo's start
 * position and size, its presentation timestamp in microseconds, and the video's start position
 * and size. An entry travels through a Parcel by writing the five longs in a fixed order and
 * reading them back in the same order. Both equals and hashCode cover all five fields, so equal
 * entries hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

public final class MotionPhotoMetadata implements Metadata.Entry {
    /**
     * The Parcelable framework takes new instances from this creator, which is a ParcelCreator
     * built with 4.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreator(4);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used rather than instanceof, so only another MotionPhotoMetadata
        // can compare equal.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (527 = 17 x 31), folding in the fields in the
        // same order that equals compares them.
        return ((((((((Long.hashCode(this.photoStartPosition) + 527) * 31) + Long.hashCode(this.photoSize)) * 31) + Long.hashCode(this.photoPresentationTimestampUs)) * 31) + Long.hashCode(this.videoStartPosition)) * 31) + Long.hashCode(this.videoSize);
    }

    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    /**
     * This field order is the wire format. The Parcel constructor reads in the same order, so
     * changing only one side would swap field values.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
