package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates, upgrades and opens the schema for the open helper. An upgrade runs the chain of
 * migrations from the old version to the new one; without a complete chain (or on a downgrade)
 * every table is dropped and created again.
 */
public final class OpenHelperCallback {
    public final DatabaseConfig config;
    public final SchemaDelegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public OpenHelperCallback(DatabaseConfig config, SchemaDelegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public int getVersion() {
        return this.config.version;
    }

    public void onCreate(SqliteDatabase db) {
        this.delegate.createAllTables(db);
    }

    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        List<SchemaMigration> path = findMigrationPath(this.config.migrations, oldVersion, newVersion);
        if (path == null) {
            recreate(db);
            return;
        }
        for (SchemaMigration migration : path) {
            migration.migrate(db);
        }
    }

    public void onDowngrade(SqliteDatabase db, int oldVersion, int newVersion) {
        recreate(db);
    }

    public void onOpen(SqliteDatabase db) {
        this.delegate.onOpen(db);
        for (DatabaseCallback callback : this.config.callbacks) {
            callback.applyPragmas(db);
        }
    }

    private void recreate(SqliteDatabase db) {
        this.delegate.dropAllTables(db);
        this.delegate.createAllTables(db);
    }

    /**
     * Steps from start to end, each time taking the migration that starts at the current version
     * and reaches furthest without passing end. Null when some version has no such migration.
     */
    static List<SchemaMigration> findMigrationPath(List<SchemaMigration> migrations, int start, int end) {
        List<SchemaMigration> path = new ArrayList<>();
        int current = start;
        while (current < end) {
            SchemaMigration best = null;
            for (SchemaMigration migration : migrations) {
                if (migration.startVersion == current && migration.endVersion <= end
                        && (best == null || migration.endVersion > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }
}
