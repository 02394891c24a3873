package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement; indexes start at 1, a null string binds NULL. */
public final class SqlStatement {
    public final SQLiteStatement delegate;

    public SqlStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindInt(int index, int value) {
        this.delegate.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        if (value == null) {
            this.delegate.bindNull(index);
        } else {
            this.delegate.bindString(index, value);
        }
    }

    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    public void clearBindings() {
        this.delegate.clearBindings();
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int executeUpdateDelete() {
        return this.delegate.executeUpdateDelete();
    }

    /** Runs an INSERT and returns the new row id, or -1 when no row was inserted. */
    public long executeInsert() {
        return this.delegate.executeInsert();
    }

    public void close() {
        this.delegate.close();
    }
}
