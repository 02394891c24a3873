package unnamed;

/** The schema version a database is built at. */
public final class DatabaseVersion {
    public final int number;

    public DatabaseVersion(int number) {
        this.number = number;
    }
}
