/*
 * Wraps Android's SQLiteDatabase and forwards most calls unchanged. Queries with arguments go
 * through a RoomQuery that binds them inside a cursor factory, and compiled statements come back
 * wrapped in SqlStatement.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/** The open database file: statements, queries and transactions. */
public final class SqliteDatabase {
    /**
     * Passed as selection arguments because the real binding happens in the cursor factory, not
     * through rawQueryWithFactory's string array.
     */
    private static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase delegate;

    public SqliteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        this.delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        this.delegate.execSQL(sql, args);
    }

    /**
     * Runs exactly like execSQL(sql).
     */
    public void execute(String sql) {
        this.delegate.execSQL(sql);
    }

    public Cursor query(String sql) {
        return this.delegate.rawQuery(sql, null);
    }

    /** Binds each argument by its type (null, integer, real, text or blob). */
    public Cursor query(String sql, Object[] args) {
        // The release in finally runs after rawQueryWithFactory has returned, when the factory has
        // already bound the arguments onto its SQLiteQuery, and it runs even when the query
        // throws.
        RoomQuery query = RoomQuery.acquire(args.length, sql);
        query.bindAll(args);
        try {
            return query(query, null);
        } finally {
            query.release();
        }
    }

    public Cursor query(final RoomQuery query, CancellationSignal signal) {
        return this.delegate.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, NO_ARGS, null, signal);
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(this.delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        this.delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    /**
     * Android commits the transaction only if setTransactionSuccessful was called since
     * beginTransaction, and otherwise rolls it back.
     */
    public void endTransaction() {
        this.delegate.endTransaction();
    }

    public boolean inTransaction() {
        return this.delegate.inTransaction();
    }

    public int getVersion() {
        return this.delegate.getVersion();
    }

    public boolean isOpen() {
        return this.delegate.isOpen();
    }
}
