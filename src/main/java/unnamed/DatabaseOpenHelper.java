/*
 * Adapts Android's SQLiteOpenHelper to the app's OpenHelperCallback, forwarding each lifecycle
 * event with the raw database wrapped in a SqliteDatabase. The getters open the file through the
 * helper and return the cached wrapper while the helper keeps handing out the same database
 * object. Write-ahead logging is switched on in the constructor.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database file (write-ahead log on) and hands out its wrapper. */
public final class DatabaseOpenHelper {

    /** Makes the open helper for a configuration. */
    public interface Factory {
        DatabaseOpenHelper create(OpenHelperConfig config);
    }

    private final OpenHelperCallback callback;
    private final SQLiteOpenHelper helper;
    /**
     * Volatile so a wrapper made on one thread is seen by others. wrap replaces it whenever the
     * helper returns a different SQLiteDatabase.
     */
    private volatile SqliteDatabase wrapper;

    public DatabaseOpenHelper(OpenHelperConfig config) {
        this.callback = config.callback;
        // The version comes from the callback, and SQLiteOpenHelper compares it with the file's
        // stored version to choose onCreate, onUpgrade or onDowngrade.
        this.helper = new SQLiteOpenHelper(config.context, config.name, null, config.callback.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
        // Set in the constructor, before any getter can open the file.
        this.helper.setWriteAheadLoggingEnabled(true);
    }

    private SqliteDatabase wrap(SQLiteDatabase db) {
        SqliteDatabase current = this.wrapper;
        if (current == null || current.delegate != db) {
            current = new SqliteDatabase(db);
            this.wrapper = current;
        }
        return current;
    }

    public String getDatabaseName() {
        return this.helper.getDatabaseName();
    }

    public SqliteDatabase getWritableDatabase() {
        return wrap(this.helper.getWritableDatabase());
    }

    public SqliteDatabase writableDatabase() {
        return getWritableDatabase();
    }

    public SqliteDatabase getReadableDatabase() {
        return wrap(this.helper.getReadableDatabase());
    }

    public SqliteDatabase readableDatabase() {
        return getReadableDatabase();
    }

    /**
     * Returns false until a first open has set the wrapper.
     */
    public boolean isOpen() {
        SqliteDatabase current = this.wrapper;
        return current != null && current.delegate.isOpen();
    }

    public void close() {
        this.helper.close();
    }
}
