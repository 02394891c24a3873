package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** A program row of the TV provider (preview channel or Watch Next) as column values. */
public class ProgramRecord {
    /** Columns read as long; every other integer column is read as int, as the values are written. */
    private static final Set<String> LONG_COLUMNS = new HashSet<>(Arrays.asList("_id", "channel_id",
            "last_engagement_time_utc_millis", "start_time_utc_millis", "end_time_utc_millis"));

    public ContentValues values = new ContentValues();

    /** The values to insert or update with: everything but the row id. */
    public final ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove("_id");
        return copy;
    }

    static void readRow(Cursor cursor, ContentValues into) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_NULL:
                    into.putNull(column);
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    if (LONG_COLUMNS.contains(column)) {
                        into.put(column, cursor.getLong(i));
                    } else {
                        into.put(column, cursor.getInt(i));
                    }
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    into.put(column, cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    into.put(column, cursor.getBlob(i));
                    break;
                default:
                    into.put(column, cursor.getString(i));
                    break;
            }
        }
    }
}
