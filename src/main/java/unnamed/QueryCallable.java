/*
 * Executes a prepared read query against the DAO's database and turns the returned Cursor into
 * plain Java objects. queryType picks the row shape: GroupCount pairs, full ChannelRow records,
 * lighter ChannelInfo records, PlaylistRef or IdNamePair records, plain Strings or Longs, one
 * ChannelRow or null, or a single Integer. call() is the only entry point; it either maps the
 * cursor inline or hands off to a private helper. Every path runs in the same order: run the
 * query, map rows inside try, then close the cursor and release the query in finally. The three
 * constructor values are final, so one instance always runs the same query object with the same
 * mapping.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/* Runs one of the DAO's read queries, picked by queryType, and maps the cursor rows to results. */
public final class QueryCallable implements Callable {
    /**
     * Chooses the branch in call(). Values 0 to 27 have explicit cases; any other int, negative or
     * larger, takes the default branch and gets a list of Longs. The caller has to cast call()'s
     * Object result to the shape that matches the number it passed here.
     */
    public final int queryType;
    /**
     * Only the database field of this object is read, as the target of every query this callable
     * runs; no other DAO member is touched here.
     */
    public final ChannelDao dao;
    /**
     * The statement that every branch executes. Each branch calls release() on it in its finally
     * block, so once call() has obtained a cursor, the query is released whether mapping returns
     * normally or throws.
     */
    public final RoomQuery query;

    /**
     * Stores the three values as given, with no checks. A null dao is only noticed inside call(),
     * when dao.database is dereferenced; the argument order here (dao, query, queryType) differs
     * from the field declaration order, which is harmless but matters to callers building
     * instances.
     */
    public QueryCallable(ChannelDao dao, RoomQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Dispatches on queryType. The declared return type is Object, so each number's result shape
     * is a contract with the caller: for example queryType 12 yields an Integer, 16 an ArrayList
     * of ChannelRow, 7 a ChannelRow or null, and 26 an ArrayList of PlaylistRef. Nothing is caught
     * here, so any exception from the query or from reading a column propagates to whoever runs
     * this Callable, after the relevant finally block has closed the cursor and released the
     * query.
     */
    @Override
    public final Object call() {
        // Several numbers share one branch when their queries return the same row shape: 2, 3 and
        // 4 build ChannelRow lists inline, 6, 14 and 19 build String lists, and 10 through 13
        // return one Integer. The query object, not the case label, decides which rows come back.
        switch (queryType) {
            // Reads columns by position, not by name: column 0 must hold the text and column 1 the
            // integer, so the query's select order decides correctness. A cursor with rows
            // ('News', 12) and ('Sports', 3) produces a two-element list [GroupCount('News', 12),
            // GroupCount('Sports', 3)].
            case 0: {
                // The cursor is obtained from the DAO's database using this instance's query;
                // everything after this line sits inside try so the cleanup in finally runs even
                // when reading a row throws.
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    // Presizing the list to getCount() lets it hold every row without growing.
                    // With zero rows the result is an empty list, never null.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0 and the loop stops once it returns false after the last row; an empty
                    // cursor never enters the body.
                    while (cursor.moveToNext()) {
                        String _tmpName = cursor.getString(0);
                        int _tmpCount = cursor.getInt(1);
                        // A new GroupCount is built per row, so results keep no reference to the
                        // cursor and stay usable after it is closed below.
                        _result.add(new GroupCount(_tmpName, _tmpCount));
                    }
                    return _result;
                } finally {
                    // Cleanup order is fixed: close the cursor, then release the query. Because it
                    // sits in finally it runs both on the normal return of _result and when
                    // anything inside try throws.
                    cursor.close();
                    query.release();
                }
            }
            // Same GroupCount result as case 0, but the two columns are located by the names
            // "name" and "count", so here the query may return them in any order and may carry
            // extra columns.
            case 1: {
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    // Column positions are resolved once before iterating; each row then reads by
                    // the stored position instead of repeating a name lookup. If the query selects
                    // count first and name second, these two ints simply come out as 1 and 0 and
                    // the mapping still works.
                    int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfCount = UiHelpers.getColumnIndexOrThrow(cursor, "count");
                    // Presized from the row count as in case 0; the loop below fills it in cursor
                    // order.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Name is read as text and count as int with no null test, so both columns
                        // are treated as always present in this shape.
                        String _tmpName = cursor.getString(_cursorIndexOfName);
                        int _tmpCount = cursor.getInt(_cursorIndexOfCount);
                        _result.add(new GroupCount(_tmpName, _tmpCount));
                    }
                    // Returned from inside try; the finally block still runs before the caller
                    // receives the list.
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Three query types share the full ChannelRow mapping; they differ only in the
            // statement held by query. The cursor must expose all 25 named columns used below, in
            // any order, and each row becomes one ChannelRow in cursor order.
            case 2:
            case 3:
            case 4: {
                // Runs the statement for whichever of 2, 3 or 4 was chosen; the mapping below does
                // not depend on which one.
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    // Each lookup goes through UiHelpers.getColumnIndexOrThrow with the exact
                    // column name, and the returned position is reused for every row. Renaming a
                    // column in the query without changing the string here breaks this lookup,
                    // since the names must match.
                    int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
                    int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
                    int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
                    int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
                    int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
                    int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
                    int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
                    int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
                    int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
                    int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
                    int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
                    int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
                    int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
                    int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
                    int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
                    int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
                    int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
                    int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
                    int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
                    int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
                    int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
                    int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
                    int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
                    int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
                    // Presized to the cursor's row count; zero rows give an empty list.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    // One iteration per cursor row; values are copied out into locals before the
                    // ChannelRow is built.
                    while (cursor.moveToNext()) {
                        // rowId, playlistId, position, channelId, name, streamUrl and contentType
                        // are read with no isNull test; the other 18 columns are checked first.
                        // rowId is the only column read as a long.
                        long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                        String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                        int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                        String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                        String _tmpName = cursor.getString(_cursorIndexOfName);
                        String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                        // Nullable text columns: SQL NULL becomes Java null, anything else the
                        // stored string. The same pattern repeats for groupTitle, tvgId, tvgName,
                        // catchupMode, catchupSource, posterUrl, plot, rating, year, genre,
                        // seriesId and stableKey.
                        String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                        String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                        String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                        String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                        // Nullable integer columns are boxed only when present, so a stored 0
                        // becomes Integer 0 while NULL stays null; reading getInt without the
                        // isNull test would lose that difference. number, catchupDays,
                        // durationSecs, seasonNumber and episodeNumber all follow this rule.
                        Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                        Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                        String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                        String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                        // contentType is read directly, without the null test its neighbours get,
                        // so this shape treats it as always present.
                        String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                        String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                        String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                        String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                        // year and rating are kept as strings rather than numbers; no parsing
                        // happens here, so a value like "2019" stays text.
                        String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                        String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                        Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                        String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                        Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                        Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                        String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                        // The 25 arguments must follow ChannelRow's constructor order exactly.
                        // Several neighbours share a type, such as tvgId and tvgName or
                        // seasonNumber and episodeNumber, so swapping two of them would still
                        // compile while storing values in the wrong fields.
                        _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
                    }
                    return _result;
                } finally {
                    // Cursor closed and query released after the whole list is built, so the
                    // returned ChannelRow objects do not depend on the cursor.
                    cursor.close();
                    query.release();
                }
            }
            // Full ChannelRow list built by a helper whose mapping matches the inline branch for 2
            // to 4.
            case 5:
                return getChannelRows();
            // Three query types that return one text column per row: column 0 of each row becomes
            // one String, so rows 'Movies' and 'Series' yield ["Movies", "Series"]. No isNull test
            // is made, and any extra columns the query returns are ignored.
            case 6:
            case 14:
            case 19: {
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads by position 0, so the column's name does not matter, only that it
                        // comes first.
                        _result.add(cursor.getString(0));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Returns one ChannelRow for the first row, or null when the cursor is empty.
            case 7:
                return getFirstChannelRow();
            // Full ChannelRow list; any ordering comes from the query itself.
            case 8:
                return getChannelRowsOrdered();
            // Full ChannelRow list, mapped the same way as queryType 5.
            case 9:
                return getChannelRowsCopy();
            case 10:
            case 11:
            case 12:
            // Scalar branch for four query types: the first row's column 0 as an Integer, or 0
            // when the cursor has no rows. A first row holding 7 gives Integer 7; an empty result
            // also gives 0, so callers cannot tell "no row" from a stored 0.
            case 13: {
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    // moveToFirst both positions on row 0 and reports whether such a row exists;
                    // any further rows are never read, and a NULL in column 0 is read with getInt
                    // with no isNull test.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // ChannelInfo list from eleven columns read by fixed position rather than by name.
            case 15:
                return getChannelSummaries();
            // 16, 17, 18, 22 and 24 each go to their own helper, but all five build full
            // ChannelRow lists with the same column names and null handling; only the query's rows
            // differ.
            case 16:
                return getChannelRowsByPosition();
            case 17:
                return getChannelRowsByNumber();
            case 18:
                return getChannelRowsByGroup();
            // 20 and 21 produce String lists from column 0 exactly as the shared branch for 6, 14
            // and 19 does.
            case 20:
                return getFirstColumnStrings();
            case 21:
                return getFirstColumnStringsCopy();
            case 22:
                return getChannelRowsAll();
            case 23:
                // Integer from the first row's column 0, or 0 when empty, as in cases 10 to 13.
                return getFirstColumnInt();
            case 24:
                return getChannelRowsFiltered();
            // One ChannelRow or null, with the same logic as queryType 7.
            case 25:
                return getFirstChannelRowCopy();
            // PlaylistRef list read by fixed column positions.
            case 26:
                return getPlaylistRefs();
            // IdNamePair list read by fixed column positions.
            case 27:
                return getIdNamePairs();
            // Catches every queryType not listed above, including negative values and anything
            // above 27. Column 0 of each row becomes a Long, so rows holding 3 and 9 give [3L,
            // 9L]. An unexpected queryType therefore does not fail at the switch; it runs the
            // query and reads longs.
            default: {
                Cursor cursor = DbQueries.performQuery(dao.database, query);
                try {
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Long.valueOf boxes the primitive so it can go into the untyped
                        // ArrayList; no null test is made on column 0.
                        _result.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return _result;
                } finally {
                    // Same close-then-release cleanup as every other branch.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Used for queryType 5. Builds one ChannelRow per cursor row using named column lookup, null
     * handling for the 18 optional columns, and an ArrayList returned in cursor order, empty when
     * there are no rows.
     */
    private final Object getChannelRows() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // All 25 positions are fetched before the loop; the loop body then only does
            // positional reads, which keeps the per-row cost to value extraction.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Capacity equals the row count, e.g. 40 rows give a list presized for 40 that ends
            // with exactly 40 ChannelRows.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Mandatory values first: rowId as long, then playlistId, position, channelId,
                // name and streamUrl with no null test.
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                // Optional text uses the isNull test so a missing logo or group comes through as
                // null instead of whatever getString returns for NULL.
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // A row with number NULL and catchupDays 7 produces a ChannelRow whose number is
                // null and catchupDays is Integer 7.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                // contentType, like the first six values, is read without an isNull test.
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                // durationSecs, seasonNumber and episodeNumber keep NULL as null; a stored 5400
                // becomes Integer 5400.
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Argument order must match the ChannelRow constructor; the same order is used in
                // every ChannelRow mapping in this class.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Runs after the return value is computed, on success and on exceptions alike.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 7. Same 25-column mapping as getChannelRows but for at most one row: if
     * moveToFirst finds a row it becomes a ChannelRow, otherwise the method returns null. Rows
     * after the first are never read.
     */
    private final Object getFirstChannelRow() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Column positions are looked up even when the cursor turns out to be empty, so the
            // named columns must exist in the result set either way.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // One conditional expression builds the ChannelRow in place, with the same argument
            // order and null rules as the list helpers; an empty cursor makes moveToFirst false
            // and the whole expression null.
            return cursor.moveToFirst() ? new ChannelRow(cursor.getLong(_cursorIndexOfRowId), cursor.getString(_cursorIndexOfPlaylistId), cursor.getInt(_cursorIndexOfPosition), cursor.getString(_cursorIndexOfChannelId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfStreamUrl), cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl), cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle), cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId), cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName), cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber)), cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays)), cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode), cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource), cursor.getString(_cursorIndexOfContentType), cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl), cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot), cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating), cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear), cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre), cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs)), cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId), cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber)), cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber)), cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey)) : null;
        } finally {
            // Cleanup still runs after the single row is copied into the new object.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 8. Builds a full ChannelRow list; this method does no sorting of its own,
     * so the order is exactly the cursor's row order.
     */
    private final Object getChannelRowsOrdered() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups, so the query may select these columns in any order as long as all 25
            // names are present.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Presized from the row count; an empty result gives an empty list.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Per-row reads follow the same split as elsewhere: seven columns read directly,
                // eighteen through an isNull test.
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // Integer.valueOf runs only for non-null cells, so a NULL number stays null and is
                // not turned into 0.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Each row yields one independent ChannelRow; the list holds them in the order
                // they were read.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Close then release, on every exit from the try block.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 9. Builds a full ChannelRow list with the same named columns and null
     * handling as getChannelRows.
     */
    private final Object getChannelRowsCopy() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Lookups by name; the result set must carry every one of the 25 names.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Empty cursor gives an empty list; the loop below is then skipped entirely.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // rowId is the only value read as a long; position is an int and the ids are
                // strings.
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // A NULL cell yields null, a stored value yields its boxed Integer; the same holds
                // for catchupDays on the next line.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Same constructor argument order as every other ChannelRow mapping in this class.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Cleanup runs after the list is complete or when a read throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 15. Builds lighter ChannelInfo objects from eleven columns read by fixed
     * position rather than by name, so the query's select list must put its columns in exactly the
     * order of the index variables below; no name lookup catches a reordering.
     */
    private final Object getChannelSummaries() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Fixed positions 0 to 10; a query selecting a twelfth column is fine as long as the
            // first eleven keep this order.
            int _cursorIndexOfRowId = 0;
            int _cursorIndexOfPlaylistId = 1;
            int _cursorIndexOfPosition = 2;
            int _cursorIndexOfChannelId = 3;
            int _cursorIndexOfName = 4;
            int _cursorIndexOfStreamUrl = 5;
            int _cursorIndexOfLogoUrl = 6;
            int _cursorIndexOfGroupTitle = 7;
            // The integer number sits at 8 and the text tvgName at 9, the reverse of their order
            // in the ChannelRow mapping; the constructor call below passes them in this same
            // 8-then-9 order.
            int _cursorIndexOfNumber = 8;
            int _cursorIndexOfTvgName = 9;
            int _cursorIndexOfStableKey = 10;
            // Presized from the row count as in the other list helpers.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The first six values are read without an isNull test, as in the full mapping.
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                // logoUrl and groupTitle follow the NULL-to-null rule.
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                // A stored 0 gives Integer 0, NULL gives null.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // stableKey at position 10 is the last column this mapping reads.
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // ChannelInfo receives eleven values; tvgId, the catchup fields, contentType and
                // the media fields of ChannelRow are not read here.
                _result.add(new ChannelInfo(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpNumber, _tmpTvgName, _tmpStableKey));
            }
            return _result;
        } finally {
            // Same close-then-release cleanup.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 16. Builds a full ChannelRow list; the method does no sorting, so any
     * order by position must come from the query.
     */
    private final Object getChannelRowsByPosition() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups for all 25 columns, done once before reading rows.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Capacity matches the row count returned by the query.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Mandatory columns read directly; optional ones below use the isNull test.
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // number keeps NULL as null, so a channel without a number is distinct from one
                // numbered 0.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // One ChannelRow per row, appended in cursor order.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Cleanup on every exit path.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 17. Builds a full ChannelRow list with no sorting of its own; row order
     * is the query's.
     */
    private final Object getChannelRowsByNumber() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Same 25 named columns as the other full mappings.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Zero rows give an empty list rather than null.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // A row whose number is 101 becomes Integer 101; a NULL number becomes null.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Same 25-argument constructor order as the other ChannelRow builders.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Closes the cursor, then releases the query.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 18. Builds a full ChannelRow list; the method does no grouping or
     * filtering itself, so any grouping comes from the query.
     */
    private final Object getChannelRowsByGroup() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups, done once before reading rows.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Presized to the cursor's row count.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                // groupTitle may be NULL and then stays null in the resulting ChannelRow.
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Each row becomes one ChannelRow in cursor order.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Cleanup on normal return and on exceptions.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 20. Returns column 0 of every row as a String list, with the same reads
     * as the shared branch for 6, 14 and 19; an empty cursor gives an empty list.
     */
    private final Object getFirstColumnStrings() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // No isNull test; only column 0 is read, so extra columns in the query are
                // ignored.
                _result.add(cursor.getString(0));
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 21. Same String-list mapping as getFirstColumnStrings, reading column 0
     * of each row in cursor order.
     */
    private final Object getFirstColumnStringsCopy() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Position 0 only; the column's name plays no part.
                _result.add(cursor.getString(0));
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 22. Builds a full ChannelRow list with the shared 25-column mapping;
     * whether rows are limited in any way depends only on the query.
     */
    private final Object getChannelRowsAll() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups for all 25 columns before iterating.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Capacity from the row count; empty cursor gives an empty list.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                // NULL number stays null rather than becoming 0.
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // Same constructor argument order as the other ChannelRow builders.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 23. Returns the first row's column 0 as an Integer, or 0 when the cursor
     * has no rows, matching the shared branch for 10 to 13.
     */
    private final Object getFirstColumnInt() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // An empty result and a stored 0 both produce Integer 0; a first row holding 15
            // produces 15, and later rows are never read.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 24. Builds a full ChannelRow list; this method filters nothing, so any
     * filtering happens in the query.
     */
    private final Object getChannelRowsFiltered() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups, so column order in the query does not matter.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // Presized to the row count; the loop fills it in cursor order.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
                String _tmpPlaylistId = cursor.getString(_cursorIndexOfPlaylistId);
                int _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                String _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                String _tmpStreamUrl = cursor.getString(_cursorIndexOfStreamUrl);
                String _tmpLogoUrl = cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl);
                String _tmpGroupTitle = cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle);
                String _tmpTvgId = cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId);
                String _tmpTvgName = cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName);
                Integer _tmpNumber = cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber));
                Integer _tmpCatchupDays = cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays));
                String _tmpCatchupMode = cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode);
                String _tmpCatchupSource = cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource);
                String _tmpContentType = cursor.getString(_cursorIndexOfContentType);
                String _tmpPosterUrl = cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpPlot = cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot);
                String _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating);
                String _tmpYear = cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear);
                String _tmpGenre = cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre);
                Integer _tmpDurationSecs = cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs));
                String _tmpSeriesId = cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId);
                Integer _tmpSeasonNumber = cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber));
                Integer _tmpEpisodeNumber = cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber));
                String _tmpStableKey = cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey);
                // One ChannelRow per row, same argument order as everywhere else.
                _result.add(new ChannelRow(_tmpRowId, _tmpPlaylistId, _tmpPosition, _tmpChannelId, _tmpName, _tmpStreamUrl, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpNumber, _tmpCatchupDays, _tmpCatchupMode, _tmpCatchupSource, _tmpContentType, _tmpPosterUrl, _tmpPlot, _tmpRating, _tmpYear, _tmpGenre, _tmpDurationSecs, _tmpSeriesId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpStableKey));
            }
            return _result;
        } finally {
            // Same cleanup order as every branch.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 25. Returns one ChannelRow built from the first row, or null when the
     * cursor is empty, with the same logic as getFirstChannelRow; further rows are not read.
     */
    private final Object getFirstChannelRowCopy() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Named lookups happen before moveToFirst, so they run even for an empty result.
            int _cursorIndexOfRowId = UiHelpers.getColumnIndexOrThrow(cursor, "rowId");
            int _cursorIndexOfPlaylistId = UiHelpers.getColumnIndexOrThrow(cursor, "playlistId");
            int _cursorIndexOfPosition = UiHelpers.getColumnIndexOrThrow(cursor, "position");
            int _cursorIndexOfChannelId = UiHelpers.getColumnIndexOrThrow(cursor, "channelId");
            int _cursorIndexOfName = UiHelpers.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfStreamUrl = UiHelpers.getColumnIndexOrThrow(cursor, "streamUrl");
            int _cursorIndexOfLogoUrl = UiHelpers.getColumnIndexOrThrow(cursor, "logoUrl");
            int _cursorIndexOfGroupTitle = UiHelpers.getColumnIndexOrThrow(cursor, "groupTitle");
            int _cursorIndexOfTvgId = UiHelpers.getColumnIndexOrThrow(cursor, "tvgId");
            int _cursorIndexOfTvgName = UiHelpers.getColumnIndexOrThrow(cursor, "tvgName");
            int _cursorIndexOfNumber = UiHelpers.getColumnIndexOrThrow(cursor, "number");
            int _cursorIndexOfCatchupDays = UiHelpers.getColumnIndexOrThrow(cursor, "catchupDays");
            int _cursorIndexOfCatchupMode = UiHelpers.getColumnIndexOrThrow(cursor, "catchupMode");
            int _cursorIndexOfCatchupSource = UiHelpers.getColumnIndexOrThrow(cursor, "catchupSource");
            int _cursorIndexOfContentType = UiHelpers.getColumnIndexOrThrow(cursor, "contentType");
            int _cursorIndexOfPosterUrl = UiHelpers.getColumnIndexOrThrow(cursor, "posterUrl");
            int _cursorIndexOfPlot = UiHelpers.getColumnIndexOrThrow(cursor, "plot");
            int _cursorIndexOfRating = UiHelpers.getColumnIndexOrThrow(cursor, "rating");
            int _cursorIndexOfYear = UiHelpers.getColumnIndexOrThrow(cursor, "year");
            int _cursorIndexOfGenre = UiHelpers.getColumnIndexOrThrow(cursor, "genre");
            int _cursorIndexOfDurationSecs = UiHelpers.getColumnIndexOrThrow(cursor, "durationSecs");
            int _cursorIndexOfSeriesId = UiHelpers.getColumnIndexOrThrow(cursor, "seriesId");
            int _cursorIndexOfSeasonNumber = UiHelpers.getColumnIndexOrThrow(cursor, "seasonNumber");
            int _cursorIndexOfEpisodeNumber = UiHelpers.getColumnIndexOrThrow(cursor, "episodeNumber");
            int _cursorIndexOfStableKey = UiHelpers.getColumnIndexOrThrow(cursor, "stableKey");
            // If moveToFirst is false the expression yields null; otherwise the first row is
            // mapped with the usual null rules and argument order.
            return cursor.moveToFirst() ? new ChannelRow(cursor.getLong(_cursorIndexOfRowId), cursor.getString(_cursorIndexOfPlaylistId), cursor.getInt(_cursorIndexOfPosition), cursor.getString(_cursorIndexOfChannelId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfStreamUrl), cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl), cursor.isNull(_cursorIndexOfGroupTitle) ? null : cursor.getString(_cursorIndexOfGroupTitle), cursor.isNull(_cursorIndexOfTvgId) ? null : cursor.getString(_cursorIndexOfTvgId), cursor.isNull(_cursorIndexOfTvgName) ? null : cursor.getString(_cursorIndexOfTvgName), cursor.isNull(_cursorIndexOfNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfNumber)), cursor.isNull(_cursorIndexOfCatchupDays) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCatchupDays)), cursor.isNull(_cursorIndexOfCatchupMode) ? null : cursor.getString(_cursorIndexOfCatchupMode), cursor.isNull(_cursorIndexOfCatchupSource) ? null : cursor.getString(_cursorIndexOfCatchupSource), cursor.getString(_cursorIndexOfContentType), cursor.isNull(_cursorIndexOfPosterUrl) ? null : cursor.getString(_cursorIndexOfPosterUrl), cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot), cursor.isNull(_cursorIndexOfRating) ? null : cursor.getString(_cursorIndexOfRating), cursor.isNull(_cursorIndexOfYear) ? null : cursor.getString(_cursorIndexOfYear), cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre), cursor.isNull(_cursorIndexOfDurationSecs) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfDurationSecs)), cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId), cursor.isNull(_cursorIndexOfSeasonNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfSeasonNumber)), cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfEpisodeNumber)), cursor.isNull(_cursorIndexOfStableKey) ? null : cursor.getString(_cursorIndexOfStableKey)) : null;
        } finally {
            // Cleanup runs after the single value is built or null is chosen.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 26. Builds PlaylistRef objects from four columns read by fixed position,
     * so the query must select them in the order of the index variables below.
     */
    private final Object getPlaylistRefs() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Positions 0 to 3 are hard-coded; reordering the query's select list would shift
            // values into the wrong fields without any name check.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfName = 1;
            int _cursorIndexOfSetupType = 2;
            // addedAt is read from position 3 as a String, with no null test and no parsing.
            int _cursorIndexOfAddedAt = 3;
            // Presized from the row count; zero rows give an empty list.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long and name as text, both without an isNull test.
                long _tmpId = cursor.getLong(_cursorIndexOfId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                // setupType is the only optional column here: NULL becomes null.
                String _tmpSetupType = cursor.isNull(_cursorIndexOfSetupType) ? null : cursor.getString(_cursorIndexOfSetupType);
                String _tmpAddedAt = cursor.getString(_cursorIndexOfAddedAt);
                // One PlaylistRef per row, e.g. (4, "Home", null, stored text) for a row whose
                // setupType is NULL.
                _result.add(new PlaylistRef(_tmpId, _tmpName, _tmpSetupType, _tmpAddedAt));
            }
            return _result;
        } finally {
            // Close the cursor, then release the query.
            cursor.close();
            query.release();
        }
    }

    /**
     * Used for queryType 27. Builds IdNamePair objects from the first three columns by fixed
     * position; the shape is PlaylistRef's without the fourth column.
     */
    private final Object getIdNamePairs() {
        Cursor cursor = DbQueries.performQuery(dao.database, query);
        try {
            // Positions 0 to 2 are hard-coded, so the query's first three columns must come in
            // this order.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfName = 1;
            int _cursorIndexOfSetupType = 2;
            // Presized from the row count; an empty cursor gives an empty list.
            ArrayList _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long _tmpId = cursor.getLong(_cursorIndexOfId);
                String _tmpName = cursor.getString(_cursorIndexOfName);
                // setupType may be NULL and then stays null.
                String _tmpSetupType = cursor.isNull(_cursorIndexOfSetupType) ? null : cursor.getString(_cursorIndexOfSetupType);
                // Each IdNamePair takes id as long, name as text and the optional setupType, in
                // that order.
                _result.add(new IdNamePair(_tmpId, _tmpName, _tmpSetupType));
            }
            return _result;
        } finally {
            // Same cleanup as every other path: close the cursor, then release the query.
            cursor.close();
            query.release();
        }
    }
}
