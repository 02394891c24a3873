package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

/** A channel row of the TV provider, with the logo to store for it. */
public final class ChannelInfo2 {
    public ContentValues values = new ContentValues();
    public Bitmap logo;
    public boolean logoChanged;

    public static ChannelInfo2 fromCursor(Cursor cursor) {
        ChannelInfo2 channel = new ChannelInfo2();
        ProgramRecord.readRow(cursor, channel.values);
        return channel;
    }
}
