package unnamed;

import android.database.Cursor;

import java.util.Arrays;

public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Index of the named column; a column selected as `name` is found too. Throws when the cursor
     * has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(cursor.getColumnNames()));
        }
        return index;
    }
}
