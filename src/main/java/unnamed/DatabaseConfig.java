/*
 * Gathers in one value the settings a database is opened with. The migration and callback lists
 * are copied when it is built.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** What a database is opened with: file, schema version, open helper factory, migrations and callbacks. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final int version;
    public final DatabaseOpenHelper.Factory openHelperFactory;
    public final List<SchemaMigration> migrations;
    public final List<DatabaseCallback> callbacks;

    public DatabaseConfig(Context context, String name, int version, DatabaseOpenHelper.Factory openHelperFactory,
                          List<SchemaMigration> migrations, List<DatabaseCallback> callbacks) {
        this.context = context;
        this.name = name;
        this.version = version;
        this.openHelperFactory = openHelperFactory;
        // Copying means later changes to the caller's lists do not reach this config. A null list
        // throws NullPointerException here.
        this.migrations = new ArrayList<>(migrations);
        this.callbacks = new ArrayList<>(callbacks);
    }
}
