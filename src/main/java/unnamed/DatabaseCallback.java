package unnamed;

/** Runs each time the database file is opened, after the schema is in place. */
public abstract class DatabaseCallback {

    public abstract void applyPragmas(SqliteDatabase db);
}
