/*
 * Maps a numeric statement id to one fixed SQL text over the channels, channels_staging,
 * epg_programmes, epg_alias, genius_map, history and playlists tables, returned from sql(). The
 * caller binds each ? in the order it appears in the text.
 */
package unnamed;

public final class PlaylistSqlStatement extends SqlStatementBase {

    /**
     * Set once at construction; ids 0 to 28 pick a listed statement and any other value, negative
     * ones included, falls to the liveFormat update.
     */
    public final int statementId;

    public PlaylistSqlStatement(AppDatabaseBase db, int statementId) {
        super(db);
        this.statementId = statementId;
    }

    @Override
    public final String sql() {
        switch (this.statementId) {
            case 0:
                // Staging rows are told apart by a playlistId starting with "staging::"; the % in
                // LIKE matches any suffix.
                return "DELETE FROM channels WHERE playlistId LIKE 'staging::%'";
            case 1:
                return "DELETE FROM channels";
            case 2:
                return "DELETE FROM channels WHERE playlistId = ?";
            case 3:
                // Deletes at most the bound limit of rows per run; for example binding ("p1", 500)
                // removes up to 500 of p1's channels, and fewer remaining are all removed.
                return "DELETE FROM channels WHERE rowId IN (SELECT rowId FROM channels WHERE playlistId = ? LIMIT ?)";
            case 4:
                // Removes channels whose playlistId matches no row in playlists, taking at most
                // the single bound limit.
                return "DELETE FROM channels WHERE rowId IN (SELECT rowId FROM channels WHERE playlistId NOT IN (SELECT id FROM playlists) LIMIT ?)";
            case 5:
                return "DELETE FROM channels WHERE rowId IN (SELECT rowId FROM channels WHERE playlistId LIKE 'staging::%' LIMIT ?)";
            case 6:
                // First ? is the new playlistId, second the one being replaced.
                return "UPDATE channels SET playlistId = ? WHERE playlistId = ?";
            case 7:
                return "DELETE FROM channels_staging";
            case 8:
                return "UPDATE channels SET stableKey = ? WHERE rowId = ?";
            case 9:
                // Keeps only programmes of the bound gen; case 10 instead removes exactly that
                // gen.
                return "DELETE FROM epg_programmes WHERE gen != ?";
            case 10:
                return "DELETE FROM epg_programmes WHERE gen = ?";
            case 11:
                return "DELETE FROM epg_programmes WHERE stopMs < ?";
            case 12:
                return "DELETE FROM epg_programmes";
            case 13:
                return "DELETE FROM epg_alias WHERE gen != ?";
            case 14:
                return "DELETE FROM epg_alias WHERE gen = ?";
            case 15:
                return "DELETE FROM epg_alias";
            case 16:
                return "DELETE FROM genius_map WHERE playlistId = ?";
            case 17:
                return "DELETE FROM genius_map";
            case 18:
                return "DELETE FROM history WHERE watchedMs < ?";
            case 19:
                return "DELETE FROM history";
            case 20:
                return "UPDATE playlists SET epgUrl = ? WHERE id = ?";
            case 21:
                return "UPDATE playlists SET userAgent = ? WHERE id = ?";
            case 22:
                // Binds state, error text, time and finally the id, matching loadState, loadError
                // and loadAtMs of PlaylistEntity.
                return "UPDATE playlists SET loadState = ?, loadError = ?, loadAtMs = ? WHERE id = ?";
            case 23:
                return "UPDATE playlists SET accStatus = ?, accExpMs = ?, accMaxConn = ?, accActiveConn = ?, accCreatedMs = ?, accTrial = ?, accCheckedMs = ? WHERE id = ?";
            case 24:
                return "UPDATE playlists SET geniusProvider = ?, geniusTemplates = ?, geniusMatched = ?, geniusCheckedMs = ? WHERE id = ?";
            case 25:
                return "UPDATE playlists SET name = ?, url = ?, username = ?, password = ? WHERE id = ?";
            case 26:
                return "DELETE FROM playlists WHERE id LIKE 'staging::%'";
            case 27:
                return "DELETE FROM playlists WHERE id = ?";
            case 28:
                return "UPDATE playlists SET lastSyncMs = ? WHERE id = ?";
            default:
                return "UPDATE playlists SET liveFormat = ? WHERE id = ?";
        }
    }
}
