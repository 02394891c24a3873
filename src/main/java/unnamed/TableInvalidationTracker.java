/*
 * Holds the database's expected table names along with its shadow-table and view-to-table maps.
 * checkTables compares the expected names with the tables that sqlite_master lists and throws if
 * any are absent.
 */
package unnamed;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Knows the tables of the database and checks on open that each of them exists. */
public final class TableInvalidationTracker {
    public final AppDatabaseBase database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final Set<String> tableNames;

    public TableInvalidationTracker(AppDatabaseBase database, Map<String, String> shadowTables,
                                    Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        // The LinkedHashSet drops duplicate names and keeps the order they were given in, so an
        // error lists the missing tables in that order.
        this.tableNames = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(tableNames)));
    }

    public void checkTables(SqliteDatabase db) {
        // Starts from every expected name and removes each one the query returns, so whatever
        // remains is missing; extra tables in the database are ignored.
        Set<String> missing = new LinkedHashSet<>(this.tableNames);
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
        try {
            while (cursor.moveToNext()) {
                missing.remove(cursor.getString(0));
            }
        } finally {
            // The cursor is closed in finally so it is released even if reading a row throws.
            cursor.close();
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("tables missing from the database: " + missing);
        }
    }
}
