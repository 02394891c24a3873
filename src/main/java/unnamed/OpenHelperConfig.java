/*
 * Holds, in final fields, the context, database file name and callback an open helper is built
 * from, plus two flags for the no-backup directory and data loss on recovery.
 */
package unnamed;

import android.content.Context;

/** The file and callback an open helper is made for. */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    /**
     * Supplies the schema version and the create, upgrade, downgrade and open steps.
     */
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback,
                            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
