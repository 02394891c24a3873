/*
 * Runs one of three Room queries on the DAO's database and maps the cursor to Java objects;
 * caseIndex, fixed at construction, picks the shape of the result. Case 0 returns every row as a
 * PlaylistEntity list, case 1 returns the first row as a PlaylistEntity or null, and any other
 * index returns the first column of every row as strings. The DAO supplies only its database; all
 * mapping happens here. Once the cursor is open, every branch closes it and releases the RoomQuery
 * in a finally block.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable {
    /**
     * Branch selector: 0, 1, or any other value for the string-list path.
     */
    public final int caseIndex;
    public final PlaylistDao dao;
    /**
     * Bound query that call executes and then releases; its SQL decides which rows each branch
     * sees.
     */
    public final RoomQuery roomSqlQuery;

    /**
     * Stores the DAO, the query and the branch index; nothing runs until call.
     */
    public RoomQueryCallable(PlaylistDao dao, RoomQuery roomSqlQuery, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.roomSqlQuery = roomSqlQuery;
    }

    /**
     * The cursor is opened and fully consumed within this one call, on whatever thread invokes the
     * Callable.
     */
    @Override
    public final Object call() {
        // Each branch opens its own cursor and releases the same roomSqlQuery when done.
        switch (this.caseIndex) {
            case 0:
            {
                RoomQuery roomQuery = this.roomSqlQuery;
                // The cursor opens before the try, so if the query itself fails there is nothing
                // to close and the RoomQuery is not released here.
                Cursor query = DbQueries.query(dao.database, roomQuery);
                try {
                    // The 29 positions are looked up once by name before the loop, so each row
                    // reads by cached index whatever column order the query returns.
                    int columnIndexOrThrow = UiHelpers.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiHelpers.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiHelpers.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow4 = UiHelpers.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow5 = UiHelpers.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow6 = UiHelpers.getColumnIndexOrThrow(query, "password");
                    int columnIndexOrThrow7 = UiHelpers.getColumnIndexOrThrow(query, "epgUrl");
                    int columnIndexOrThrow8 = UiHelpers.getColumnIndexOrThrow(query, "userAgent");
                    int columnIndexOrThrow9 = UiHelpers.getColumnIndexOrThrow(query, "updateHours");
                    int columnIndexOrThrow10 = UiHelpers.getColumnIndexOrThrow(query, "updateOnStart");
                    int columnIndexOrThrow11 = UiHelpers.getColumnIndexOrThrow(query, "order");
                    int columnIndexOrThrow12 = UiHelpers.getColumnIndexOrThrow(query, "enabled");
                    int columnIndexOrThrow13 = UiHelpers.getColumnIndexOrThrow(query, "lastSyncMs");
                    int columnIndexOrThrow14 = UiHelpers.getColumnIndexOrThrow(query, "contentHash");
                    int columnIndexOrThrow15 = UiHelpers.getColumnIndexOrThrow(query, "liveFormat");
                    int columnIndexOrThrow16 = UiHelpers.getColumnIndexOrThrow(query, "loadState");
                    int columnIndexOrThrow17 = UiHelpers.getColumnIndexOrThrow(query, "loadError");
                    int columnIndexOrThrow18 = UiHelpers.getColumnIndexOrThrow(query, "loadAtMs");
                    int columnIndexOrThrow19 = UiHelpers.getColumnIndexOrThrow(query, "accStatus");
                    int columnIndexOrThrow20 = UiHelpers.getColumnIndexOrThrow(query, "accExpMs");
                    int columnIndexOrThrow21 = UiHelpers.getColumnIndexOrThrow(query, "accMaxConn");
                    int columnIndexOrThrow22 = UiHelpers.getColumnIndexOrThrow(query, "accActiveConn");
                    int columnIndexOrThrow23 = UiHelpers.getColumnIndexOrThrow(query, "accCreatedMs");
                    int columnIndexOrThrow24 = UiHelpers.getColumnIndexOrThrow(query, "accTrial");
                    int columnIndexOrThrow25 = UiHelpers.getColumnIndexOrThrow(query, "accCheckedMs");
                    int columnIndexOrThrow26 = UiHelpers.getColumnIndexOrThrow(query, "geniusProvider");
                    int columnIndexOrThrow27 = UiHelpers.getColumnIndexOrThrow(query, "geniusTemplates");
                    int columnIndexOrThrow28 = UiHelpers.getColumnIndexOrThrow(query, "geniusMatched");
                    int columnIndexOrThrow29 = UiHelpers.getColumnIndexOrThrow(query, "geniusCheckedMs");
                    // Presized to the cursor's row count, which moveToNext then walks from before
                    // the first row to past the last.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // An empty result skips the loop and returns an empty list, not null.
                    while (query.moveToNext()) {
                        // id, name, type, url, username and password are read without null checks.
                        String id = query.getString(columnIndexOrThrow);
                        String name = query.getString(columnIndexOrThrow2);
                        String type = query.getString(columnIndexOrThrow3);
                        String url = query.getString(columnIndexOrThrow4);
                        String username = query.getString(columnIndexOrThrow5);
                        String password = query.getString(columnIndexOrThrow6);
                        // Nullable text columns go through isNull first and become Java null.
                        String epgUrl = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String userAgent = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        int updateHours = query.getInt(columnIndexOrThrow9);
                        // Booleans are stored as integers: any nonzero value reads as true, 0 as
                        // false.
                        boolean updateOnStart = query.getInt(columnIndexOrThrow10) != 0;
                        int order = query.getInt(columnIndexOrThrow11);
                        boolean enabled = query.getInt(columnIndexOrThrow12) != 0;
                        long lastSyncMs = query.getLong(columnIndexOrThrow13);
                        String contentHash = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        // liveFormat and loadState are read without isNull, unlike the
                        // neighbouring contentHash and loadError.
                        String liveFormat = query.getString(columnIndexOrThrow15);
                        String loadState = query.getString(columnIndexOrThrow16);
                        String loadError = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        long loadAtMs = query.getLong(columnIndexOrThrow18);
                        // Among the account columns only accStatus goes through isNull; the
                        // expiry, connection counts, creation and check times and trial flag read
                        // directly.
                        String accStatus = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        long accExpMs = query.getLong(columnIndexOrThrow20);
                        int accMaxConn = query.getInt(columnIndexOrThrow21);
                        int accActiveConn = query.getInt(columnIndexOrThrow22);
                        long accCreatedMs = query.getLong(columnIndexOrThrow23);
                        // accTrial follows the same nonzero-means-true rule, so a stored 2 also
                        // reads as true.
                        boolean accTrial = query.getInt(columnIndexOrThrow24) != 0;
                        long accCheckedMs = query.getLong(columnIndexOrThrow25);
                        String geniusProvider = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                        // geniusTemplates, geniusMatched and geniusCheckedMs are read inline in
                        // the constructor call; argument order must match PlaylistEntity's
                        // constructor.
                        arrayList.add(new PlaylistEntity(id, name, type, url, username, password, epgUrl, userAgent, updateHours, updateOnStart, order, enabled, lastSyncMs, contentHash, liveFormat, loadState, loadError, loadAtMs, accStatus, accExpMs, accMaxConn, accActiveConn, accCreatedMs, accTrial, accCheckedMs, geniusProvider, query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27), query.getInt(columnIndexOrThrow28), query.getLong(columnIndexOrThrow29)));
                    }
                    // Returned from inside try; the finally block still runs before the caller
                    // receives the list.
                    return arrayList;
                } finally {
                    // Runs on success and on any exception during mapping, closing the cursor
                    // before releasing the query.
                    query.close();
                    roomQuery.release();
                }
            }
            case 1:
            {
                RoomQuery roomQuery2 = this.roomSqlQuery;
                // Same query steps as case 0, but only one row is mapped.
                Cursor query2 = DbQueries.query(dao.database, roomQuery2);
                try {
                    // Looks up the same 29 columns as case 0, in the same order; both mappings
                    // must change together if PlaylistEntity's columns change.
                    int columnIndexOrThrow30 = UiHelpers.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow31 = UiHelpers.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow32 = UiHelpers.getColumnIndexOrThrow(query2, "type");
                    int columnIndexOrThrow33 = UiHelpers.getColumnIndexOrThrow(query2, "url");
                    int columnIndexOrThrow34 = UiHelpers.getColumnIndexOrThrow(query2, "username");
                    int columnIndexOrThrow35 = UiHelpers.getColumnIndexOrThrow(query2, "password");
                    int columnIndexOrThrow36 = UiHelpers.getColumnIndexOrThrow(query2, "epgUrl");
                    int columnIndexOrThrow37 = UiHelpers.getColumnIndexOrThrow(query2, "userAgent");
                    int columnIndexOrThrow38 = UiHelpers.getColumnIndexOrThrow(query2, "updateHours");
                    int columnIndexOrThrow39 = UiHelpers.getColumnIndexOrThrow(query2, "updateOnStart");
                    int columnIndexOrThrow40 = UiHelpers.getColumnIndexOrThrow(query2, "order");
                    int columnIndexOrThrow41 = UiHelpers.getColumnIndexOrThrow(query2, "enabled");
                    int columnIndexOrThrow42 = UiHelpers.getColumnIndexOrThrow(query2, "lastSyncMs");
                    int columnIndexOrThrow43 = UiHelpers.getColumnIndexOrThrow(query2, "contentHash");
                    int columnIndexOrThrow44 = UiHelpers.getColumnIndexOrThrow(query2, "liveFormat");
                    int columnIndexOrThrow45 = UiHelpers.getColumnIndexOrThrow(query2, "loadState");
                    int columnIndexOrThrow46 = UiHelpers.getColumnIndexOrThrow(query2, "loadError");
                    int columnIndexOrThrow47 = UiHelpers.getColumnIndexOrThrow(query2, "loadAtMs");
                    int columnIndexOrThrow48 = UiHelpers.getColumnIndexOrThrow(query2, "accStatus");
                    int columnIndexOrThrow49 = UiHelpers.getColumnIndexOrThrow(query2, "accExpMs");
                    int columnIndexOrThrow50 = UiHelpers.getColumnIndexOrThrow(query2, "accMaxConn");
                    int columnIndexOrThrow51 = UiHelpers.getColumnIndexOrThrow(query2, "accActiveConn");
                    int columnIndexOrThrow52 = UiHelpers.getColumnIndexOrThrow(query2, "accCreatedMs");
                    int columnIndexOrThrow53 = UiHelpers.getColumnIndexOrThrow(query2, "accTrial");
                    int columnIndexOrThrow54 = UiHelpers.getColumnIndexOrThrow(query2, "accCheckedMs");
                    int columnIndexOrThrow55 = UiHelpers.getColumnIndexOrThrow(query2, "geniusProvider");
                    int columnIndexOrThrow56 = UiHelpers.getColumnIndexOrThrow(query2, "geniusTemplates");
                    int columnIndexOrThrow57 = UiHelpers.getColumnIndexOrThrow(query2, "geniusMatched");
                    int columnIndexOrThrow58 = UiHelpers.getColumnIndexOrThrow(query2, "geniusCheckedMs");
                    // Stays null when the cursor is empty, which is the result for no matching
                    // row.
                    Object playlist = null;
                    // moveToFirst reads only the first row; any further rows are ignored.
                    if (query2.moveToFirst()) {
                        // Same field mapping and null and boolean rules as case 0, inlined into a
                        // single constructor call.
                        playlist = new PlaylistEntity(query2.getString(columnIndexOrThrow30), query2.getString(columnIndexOrThrow31), query2.getString(columnIndexOrThrow32), query2.getString(columnIndexOrThrow33), query2.getString(columnIndexOrThrow34), query2.getString(columnIndexOrThrow35), query2.isNull(columnIndexOrThrow36) ? null : query2.getString(columnIndexOrThrow36), query2.isNull(columnIndexOrThrow37) ? null : query2.getString(columnIndexOrThrow37), query2.getInt(columnIndexOrThrow38), query2.getInt(columnIndexOrThrow39) != 0, query2.getInt(columnIndexOrThrow40), query2.getInt(columnIndexOrThrow41) != 0, query2.getLong(columnIndexOrThrow42), query2.isNull(columnIndexOrThrow43) ? null : query2.getString(columnIndexOrThrow43), query2.getString(columnIndexOrThrow44), query2.getString(columnIndexOrThrow45), query2.isNull(columnIndexOrThrow46) ? null : query2.getString(columnIndexOrThrow46), query2.getLong(columnIndexOrThrow47), query2.isNull(columnIndexOrThrow48) ? null : query2.getString(columnIndexOrThrow48), query2.getLong(columnIndexOrThrow49), query2.getInt(columnIndexOrThrow50), query2.getInt(columnIndexOrThrow51), query2.getLong(columnIndexOrThrow52), query2.getInt(columnIndexOrThrow53) != 0, query2.getLong(columnIndexOrThrow54), query2.isNull(columnIndexOrThrow55) ? null : query2.getString(columnIndexOrThrow55), query2.isNull(columnIndexOrThrow56) ? null : query2.getString(columnIndexOrThrow56), query2.getInt(columnIndexOrThrow57), query2.getLong(columnIndexOrThrow58));
                    }
                    // As in case 0, the finally block runs before this value reaches the caller.
                    return playlist;
                } finally {
                    // Cleanup matches case 0, so a null result still closes the cursor and
                    // releases the query.
                    query2.close();
                    roomQuery2.release();
                }
            }
            // Every caseIndex other than 0 and 1, negatives included, lands here.
            default:
            {
                RoomQuery roomQuery3 = this.roomSqlQuery;
                // Reads column index 0 without a name lookup, so the query must put the wanted
                // text column first.
                Cursor query3 = DbQueries.query(dao.database, roomQuery3);
                try {
                    // Presized like case 0; an empty result yields an empty list.
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    // Each row adds one string, in cursor order.
                    while (query3.moveToNext()) {
                        arrayList2.add(query3.getString(0));
                    }
                    return arrayList2;
                } finally {
                    // Same close-then-release cleanup as the other branches.
                    query3.close();
                    roomQuery3.release();
                }
            }
        }
    }
}
