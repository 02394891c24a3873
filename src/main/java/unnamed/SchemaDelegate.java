/*
 * Holds the whole schema as SQL text. createAllTables runs each statement of CREATE_STATEMENTS in
 * order on the given database, and dropAllTables drops each table named in TABLES. onOpen hands
 * the opened database to the owning database's invalidation tracker. Every create uses IF NOT
 * EXISTS and every drop uses IF EXISTS, so both methods tolerate a database holding some, all or
 * none of the tables. The two arrays are maintained separately, so a table added to one must also
 * be added to the other.
 */
package unnamed;

/** The tables and indexes of the app database at the current schema version. */
public final class SchemaDelegate {
    /** Columns shared by channels and channels_staging, after their own key column. */
    private static final String CHANNEL_COLUMNS = "`playlistId` TEXT NOT NULL, `position` INTEGER NOT NULL, "
            + "`channelId` TEXT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoUrl` TEXT, "
            + "`groupTitle` TEXT, `tvgId` TEXT, `tvgName` TEXT, `number` INTEGER, `catchupDays` INTEGER, "
            + "`catchupMode` TEXT, `catchupSource` TEXT, `contentType` TEXT NOT NULL, `posterUrl` TEXT, "
            + "`plot` TEXT, `rating` TEXT, `year` TEXT, `genre` TEXT, `durationSecs` INTEGER, `seriesId` TEXT, "
            + "`seasonNumber` INTEGER, `episodeNumber` INTEGER, `stableKey` TEXT";

    /**
     * Each CREATE INDEX comes after the CREATE TABLE it names, because SQLite rejects an index on
     * a table that does not exist yet. channels and channels_staging share CHANNEL_COLUMNS and
     * differ only in their key column (rowId versus sid), so a column added there lands in both.
     * Defaults such as updateHours 12, enabled 1 and accMaxConn -1 fill inserted rows that omit
     * those columns.
     */
    static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `playlists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, "
                    + "`url` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `epgUrl` TEXT, "
                    + "`userAgent` TEXT, `updateHours` INTEGER NOT NULL DEFAULT 12, "
                    + "`updateOnStart` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0, "
                    + "`enabled` INTEGER NOT NULL DEFAULT 1, `lastSyncMs` INTEGER NOT NULL DEFAULT 0, "
                    + "`contentHash` TEXT, `liveFormat` TEXT NOT NULL DEFAULT 'ts', "
                    + "`loadState` TEXT NOT NULL DEFAULT 'idle', `loadError` TEXT, `loadAtMs` INTEGER NOT NULL DEFAULT 0, "
                    + "`accStatus` TEXT, `accExpMs` INTEGER NOT NULL DEFAULT 0, `accMaxConn` INTEGER NOT NULL DEFAULT -1, "
                    + "`accActiveConn` INTEGER NOT NULL DEFAULT -1, `accCreatedMs` INTEGER NOT NULL DEFAULT 0, "
                    + "`accTrial` INTEGER NOT NULL DEFAULT 0, `accCheckedMs` INTEGER NOT NULL DEFAULT 0, "
                    + "`geniusProvider` TEXT, `geniusTemplates` TEXT, `geniusMatched` INTEGER NOT NULL DEFAULT 0, "
                    + "`geniusCheckedMs` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `channels` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + CHANNEL_COLUMNS + ")",
            "CREATE INDEX IF NOT EXISTS `index_channels_playlistId_position` ON `channels` (`playlistId`, `position`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_contentType_groupTitle` ON `channels` (`contentType`, `groupTitle`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_streamUrl` ON `channels` (`streamUrl`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_channelId` ON `channels` (`channelId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_stableKey` ON `channels` (`stableKey`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_seriesId` ON `channels` (`seriesId`)",
            "CREATE TABLE IF NOT EXISTS `channels_staging` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + CHANNEL_COLUMNS + ")",
            "CREATE TABLE IF NOT EXISTS `favorites` (`key` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, "
                    + "`watchedMs` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_history_watchedMs` ON `history` (`watchedMs`)",
            "CREATE TABLE IF NOT EXISTS `resume` (`streamUrl` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, "
                    + "`durationMs` INTEGER NOT NULL, `updatedMs` INTEGER NOT NULL, PRIMARY KEY(`streamUrl`))",
            "CREATE INDEX IF NOT EXISTS `index_resume_updatedMs` ON `resume` (`updatedMs`)",
            "CREATE TABLE IF NOT EXISTS `epg_programmes` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`key` TEXT NOT NULL, `gen` INTEGER NOT NULL, `startMs` INTEGER NOT NULL, `stopMs` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, `desc` TEXT, `category` TEXT, `icon` TEXT)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programmes_gen_key_startMs` ON `epg_programmes` (`gen`, `key`, `startMs`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programmes_stopMs` ON `epg_programmes` (`stopMs`)",
            "CREATE TABLE IF NOT EXISTS `epg_alias` (`form` TEXT NOT NULL, `gen` INTEGER NOT NULL, `raw` TEXT NOT NULL, "
                    + "PRIMARY KEY(`gen`, `form`, `raw`))",
            "CREATE INDEX IF NOT EXISTS `index_epg_alias_gen_raw` ON `epg_alias` (`gen`, `raw`)",
            "CREATE TABLE IF NOT EXISTS `genius_map` (`playlistId` TEXT NOT NULL, `channelId` TEXT NOT NULL, "
                    + "`tvgId` TEXT NOT NULL, `logo` TEXT, `tpl` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `channelId`))",
    };

    /**
     * These are the nine tables created above. Indexes are not listed because dropping a table in
     * SQLite also drops its indexes.
     */
    static final String[] TABLES = {"playlists", "channels", "channels_staging", "favorites", "history", "resume",
            "epg_programmes", "epg_alias", "genius_map"};

    /**
     * onOpen uses only this database's invalidation tracker. Creating and dropping act on the db
     * argument instead.
     */
    public final AppDatabaseBase database;

    public SchemaDelegate(AppDatabaseBase database) {
        this.database = database;
    }

    public void createAllTables(SqliteDatabase db) {
        // Statements run one at a time in array order. If one throws, the exception propagates and
        // later statements are skipped, while earlier ones stay applied unless the caller runs
        // this inside a transaction.
        for (String statement : CREATE_STATEMENTS) {
            db.execSQL(statement);
        }
    }

    public void dropAllTables(SqliteDatabase db) {
        // Each name is backtick-quoted as in the create statements. Thanks to IF EXISTS, a table
        // that was never created, for example channels_staging, is skipped rather than failing the
        // loop.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    public void onOpen(SqliteDatabase db) {
        // The opened db is passed straight to the tracker. Nothing here reads or changes the
        // schema.
        this.database.getInvalidationTracker().checkTables(db);
    }
}
