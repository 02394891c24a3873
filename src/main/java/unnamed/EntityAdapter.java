/*
 * Compiled INSERT for one table per kind: sql() gives the statement text, bind() fills its
 * parameters from a row object of the matching type, and the two insert methods wrap acquire,
 * bind, execute and release. kind is fixed at construction, so one adapter serves one table; a row
 * of another type fails the cast in bind before anything is bound.
 */
package unnamed;

/**
 * The INSERT of one row kind: 0 playlists, 1 channels_staging, 2 epg_programmes, 3 epg_alias,
 * 4 resume. Rows with the key of a stored row replace it, except programme aliases,
 * whose duplicates are skipped.
 */
public final class EntityAdapter extends SqlStatementBase {
    /**
     * Selects both the SQL text and the binding; only 0 to 4 have either.
     */
    public final int kind;

    public EntityAdapter(AppDatabaseBase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        // A kind outside 0 to 4 throws here; bind has no case for it and binds nothing.
        switch (this.kind) {
            case 0:
                // 29 columns and 29 placeholders; this order must match the indices in bind's case
                // 0.
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`type`,`url`,`username`,`password`,`epgUrl`,"
                        + "`userAgent`,`updateHours`,`updateOnStart`,`order`,`enabled`,`lastSyncMs`,`contentHash`,"
                        + "`liveFormat`,`loadState`,`loadError`,`loadAtMs`,`accStatus`,`accExpMs`,`accMaxConn`,"
                        + "`accActiveConn`,`accCreatedMs`,`accTrial`,`accCheckedMs`,`geniusProvider`,"
                        + "`geniusTemplates`,`geniusMatched`,`geniusCheckedMs`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // 24 columns, matching indices 1 to 24 in bind's case 1.
                return "INSERT INTO `channels_staging` (`playlistId`,`position`,`channelId`,`name`,`streamUrl`,"
                        + "`logoUrl`,`groupTitle`,`tvgId`,`tvgName`,`number`,`catchupDays`,`catchupMode`,"
                        + "`catchupSource`,`contentType`,`posterUrl`,`plot`,`rating`,`year`,`genre`,`durationSecs`,"
                        + "`seriesId`,`seasonNumber`,`episodeNumber`,`stableKey`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // No OR clause here or in kind 1, so these inserts follow the table's own conflict
                // handling.
                return "INSERT INTO `epg_programmes` (`key`,`gen`,`startMs`,`stopMs`,`title`,`desc`,`category`,`icon`) "
                        + "VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                // OR IGNORE differs from the OR REPLACE of kinds 0 and 4: the stored row is kept
                // and the new one dropped.
                return "INSERT OR IGNORE INTO `epg_alias` (`form`,`gen`,`raw`) VALUES (?,?,?)";
            case 4:
                // OR REPLACE swaps in the new row where its key clashes with a stored row, as with
                // playlists in kind 0.
                return "INSERT OR REPLACE INTO `resume` (`streamUrl`,`positionMs`,`durationMs`,`updatedMs`) VALUES (?,?,?,?)";
            default:
                throw new IllegalArgumentException("no insert of kind " + this.kind);
        }
    }

    /**
     * Indices are 1-based and follow the column list of sql(); each case binds every placeholder,
     * so reusing a statement across rows leaves no value from the previous row.
     */
    private void bind(SqlStatement statement, Object row) {
        switch (this.kind) {
            case 0: {
                // A row of any other class throws ClassCastException here, before any parameter is
                // bound.
                PlaylistEntity entity = (PlaylistEntity) row;
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.type);
                statement.bindString(4, entity.url);
                statement.bindString(5, entity.username);
                statement.bindString(6, entity.password);
                statement.bindString(7, entity.epgUrl);
                statement.bindString(8, entity.userAgent);
                statement.bindLong(9, entity.updateHours);
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(10, entity.updateOnStart ? 1 : 0);
                statement.bindLong(11, entity.order);
                statement.bindLong(12, entity.enabled ? 1 : 0);
                statement.bindLong(13, entity.lastSyncMs);
                statement.bindString(14, entity.contentHash);
                statement.bindString(15, entity.liveFormat);
                statement.bindString(16, entity.loadState);
                statement.bindString(17, entity.loadError);
                statement.bindLong(18, entity.loadAtMs);
                statement.bindString(19, entity.accStatus);
                statement.bindLong(20, entity.accExpMs);
                statement.bindLong(21, entity.accMaxConn);
                statement.bindLong(22, entity.accActiveConn);
                statement.bindLong(23, entity.accCreatedMs);
                statement.bindLong(24, entity.accTrial ? 1 : 0);
                statement.bindLong(25, entity.accCheckedMs);
                statement.bindString(26, entity.geniusProvider);
                statement.bindString(27, entity.geniusTemplates);
                statement.bindLong(28, entity.geniusMatched);
                statement.bindLong(29, entity.geniusCheckedMs);
                return;
            }
            case 1: {
                ChannelRow channel = (ChannelRow) row;
                statement.bindString(1, channel.playlistId);
                statement.bindLong(2, channel.position);
                statement.bindString(3, channel.channelId);
                statement.bindString(4, channel.name);
                statement.bindString(5, channel.streamUrl);
                statement.bindString(6, channel.logoUrl);
                statement.bindString(7, channel.groupTitle);
                statement.bindString(8, channel.tvgId);
                statement.bindString(9, channel.tvgName);
                // Nullable Integer columns go through bindInteger, e.g. number null binds NULL at
                // index 10, number 7 binds 7.
                bindInteger(statement, 10, channel.number);
                bindInteger(statement, 11, channel.catchupDays);
                statement.bindString(12, channel.catchupMode);
                statement.bindString(13, channel.catchupSource);
                statement.bindString(14, channel.contentType);
                statement.bindString(15, channel.posterUrl);
                statement.bindString(16, channel.plot);
                statement.bindString(17, channel.rating);
                statement.bindString(18, channel.year);
                statement.bindString(19, channel.genre);
                bindInteger(statement, 20, channel.durationSecs);
                statement.bindString(21, channel.seriesId);
                bindInteger(statement, 22, channel.seasonNumber);
                bindInteger(statement, 23, channel.episodeNumber);
                statement.bindString(24, channel.stableKey);
                return;
            }
            case 2: {
                EpgProgramme programme = (EpgProgramme) row;
                statement.bindString(1, programme.key);
                statement.bindLong(2, programme.gen);
                statement.bindLong(3, programme.startMs);
                statement.bindLong(4, programme.stopMs);
                statement.bindString(5, programme.title);
                statement.bindString(6, programme.desc);
                statement.bindString(7, programme.category);
                statement.bindString(8, programme.icon);
                return;
            }
            case 3: {
                ChannelAlias alias = (ChannelAlias) row;
                statement.bindString(1, alias.form);
                statement.bindLong(2, alias.gen);
                statement.bindString(3, alias.raw);
                return;
            }
            case 4: {
                ResumeRow resume = (ResumeRow) row;
                statement.bindString(1, resume.streamUrl);
                statement.bindLong(2, resume.positionMs);
                statement.bindLong(3, resume.durationMs);
                statement.bindLong(4, resume.updatedMs);
                return;
            }
        }
    }

    /**
     * Binds SQL NULL for a null value instead of unboxing it, which would throw
     * NullPointerException.
     */
    private static void bindInteger(SqlStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Inserts one row and returns its row id (-1 when it was skipped). */
    public final long insertAndReturnId(Object row) {
        // release sits in finally so the statement goes back even when the cast or a bind throws.
        SqlStatement statement = acquire();
        try {
            bind(statement, row);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Inserts every row with one compiled statement; the caller brackets it in a transaction. */
    public final void insert(Iterable<?> rows) {
        // One statement is acquired for all rows and rebound per row; a failing row stops the
        // loop, leaving earlier rows inserted unless the caller's transaction rolls back.
        SqlStatement statement = acquire();
        try {
            for (Object row : rows) {
                // bind runs before each executeInsert so each row gets its own values; the row id
                // returned is discarded.
                bind(statement, row);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
