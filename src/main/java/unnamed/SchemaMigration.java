package unnamed;

/**
 * One step of the schema from startVersion to endVersion; bodyId names the step's statements.
 * The statements of the steps the app declares (1 to 15) are not known, so running one fails; the
 * open helper only runs a chain that reaches the current version and otherwise rebuilds the file.
 */
public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final int bodyId;

    public SchemaMigration(int startVersion, int endVersion, int bodyId) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.bodyId = bodyId;
    }

    public void migrate(SqliteDatabase db) {
        throw new IllegalStateException("statements of schema step " + this.startVersion + "->" + this.endVersion
                + " (body " + this.bodyId + ") are not known");
    }
}
