package tv.dalrimex.app.data.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import unnamed.AppDatabaseBase;
import unnamed.ChannelDao;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.DatabaseVersion;
import unnamed.FavoriteDao;
import unnamed.GeniusMapDao;
import unnamed.GuideDao;
import unnamed.PlaylistDao;
import unnamed.ResumeDao;
import unnamed.SchemaMigration;
import unnamed.SqlitePragmaCallback;
import unnamed.WatchHistoryDao;

/**
 * The local database. The DAOs are created lazily by the generated implementation on first access.
 */
public abstract class DalrimexDatabase extends AppDatabaseBase {
    /**
     * Volatile so that a thread reading it without the lock in getInstance sees either null or a
     * fully initialised database, never a partly built one.
     */
    public static volatile DalrimexDatabase instance;
    /**
     * Its number field is the version passed to DatabaseConfig when the database is opened.
     */
    public static final DatabaseVersion SCHEMA_VERSION = new DatabaseVersion(25);

    // Step-by-step schema migrations (from version, to version); the last argument selects the step's body.
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 15);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 16);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 17);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 18);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 19);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 20);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 21);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 22);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 23);
    /**
     * The selector does not follow the version order: 1→2 uses 15 and 10→11 uses 10, so the number
     * of a new step cannot be taken from its versions.
     */
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 10);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 11);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 12);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 13);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 14);

    public abstract PlaylistDao playlistDao();

    public abstract WatchHistoryDao historyDao();

    public abstract GeniusMapDao epgDao();

    public abstract ResumeDao resumeDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ChannelDao channelDao();

    public abstract GuideDao guideDao();

    /** The one database of the process, in the file dalrimex.db. */
    public static DalrimexDatabase getInstance(Context context) {
        // Reads the volatile field once, so the fast path costs a single volatile read when the
        // database already exists.
        DalrimexDatabase current = instance;
        if (current == null) {
            synchronized (DalrimexDatabase.class) {
                // Read again under the lock, because another thread may have created the database
                // while this one waited.
                current = instance;
                if (current == null) {
                    DalrimexDatabase_Impl database = new DalrimexDatabase_Impl();
                    // Takes the application context, so the database outlives and does not hold on
                    // to whatever Activity or Service passed its context in.
                    database.init(new DatabaseConfig(context.getApplicationContext(), "dalrimex.db", SCHEMA_VERSION.number,
                            DatabaseOpenHelper::new,
                            Arrays.asList(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                                    MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                                    MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15),
                            Collections.singletonList(new SqlitePragmaCallback())));
                    current = database;
                    // Published only after init has returned, so threads on the lock-free path
                    // never receive an uninitialised database.
                    instance = current;
                }
            }
        }
        return current;
    }
}
