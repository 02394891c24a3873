package tv.dalrimex.app.data.db;

import unnamed.AppDatabaseBase;
import unnamed.ChannelDao;
import unnamed.ChannelDao2;
import unnamed.ChannelLoader;
import unnamed.EpgDao;
import unnamed.HistoryDao;
import unnamed.HistoryDao2;
import unnamed.SchemaMigration;
import unnamed.SchemaVersion;

/**
 * The local database. The DAOs are created lazily by the generated implementation on first access.
 */
public abstract class DalrimexDatabase extends AppDatabaseBase {
    public static volatile DalrimexDatabase instance;
    public static final SchemaVersion SCHEMA_VERSION = new SchemaVersion(25);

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
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 10);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 11);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 12);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 13);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 14);

    public abstract ChannelDao playlistDao();

    public abstract HistoryDao2 historyDao();

    public abstract EpgDao epgDao();

    public abstract HistoryDao resumeDao();

    public abstract ChannelLoader favoriteDao();

    public abstract ChannelDao2 channelDao();
}
