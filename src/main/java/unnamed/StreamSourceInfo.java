/*
 * Carries two ints and four nullable strings as an immutable value that can travel in a Parcel.
 * Equality and hashing cover all six fields, and the Parcel constructor reads them back in the
 * order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class StreamSourceInfo implements Parcelable {
    public static final Creator<StreamSourceInfo> CREATOR = new ParcelCreator(27);

    public final int category;
    public final int position;
    public final String title;
    public final String url;
    public final String subtitle;
    public final String iconUrl;

    /**
     * Parameter names differ from the fields. index goes to category, appearance to position, and
     * the four strings to title, url, subtitle and iconUrl in order.
     */
    public StreamSourceInfo(int index, int appearance, String startTime, String createdTime,
                            String notificationKey, String readTime) {
        this.category = index;
        this.position = appearance;
        this.title = startTime;
        this.url = createdTime;
        this.subtitle = notificationKey;
        this.iconUrl = readTime;
    }

    @Override public int describeContents() { return 0; }

    @Override
    public boolean equals(Object some) {
        if (this == some) return true;
        // TextUtils.equals treats two null strings as equal, so instances with the same null
        // fields compare equal.
        if (some == null || StreamSourceInfo.class != some.getClass()) return false;

        StreamSourceInfo other = (StreamSourceInfo) some;
        return category == other.category && position == other.position
                && TextUtils.equals(title, other.title)
                && TextUtils.equals(url, other.url)
                && TextUtils.equals(subtitle, other.subtitle)
                && TextUtils.equals(iconUrl, other.iconUrl);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with factor 31, and null strings add 0.
        int result = category;
        result = 31 * result + position;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int value) {
        // The write order must match the Parcel constructor: two ints, then title, url, subtitle
        // and iconUrl.
        out.writeInt(category);
        out.writeInt(position);
        out.writeString(title);
        out.writeString(url);
        out.writeString(subtitle);
        out.writeString(iconUrl);
    }

    public StreamSourceInfo(Parcel parcel) {
        category = parcel.readInt();
        position = parcel.readInt();

        title = parcel.readString();
        url = parcel.readString();
        subtitle = parcel.readString();
        iconUrl = parcel.readString();
    }

}
