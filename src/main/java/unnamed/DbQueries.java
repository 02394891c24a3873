package unnamed;

import android.database.Cursor;

public final class DbQueries {

    private DbQueries() {
    }

    /** Runs the query on the database; the caller closes the cursor and releases the query. */
    public static Cursor performQuery(AppDatabaseBase db, RoomQuery query) {
        return db.query(query, null);
    }

    public static Cursor query(AppDatabaseBase db, RoomQuery query) {
        return performQuery(db, query);
    }

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedBackup;
}
