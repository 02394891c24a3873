package unnamed;

import android.database.Cursor;

public final class CursorColumns {

    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return UiHelpers.getColumnIndexOrThrow(cursor, name);
    }
}
