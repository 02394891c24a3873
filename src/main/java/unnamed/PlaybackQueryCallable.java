/*
 * Runs one query for playback resume rows and maps the cursor into ResumeRow objects built from
 * the streamUrl, positionMs, durationMs and updatedMs columns. The query kind fixed at
 * construction picks the result shape: kinds 0 and 1 return the first row or null, and any other
 * kind returns a list of every row. Each call closes the cursor and then releases the query object
 * on the way out, whether it returns or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tv.dalrimex.app.data.db.DalrimexDatabase_Impl;

public final class PlaybackQueryCallable implements Callable {
    /**
     * Chooses the result shape in call(): 0 or 1 gives a single ResumeRow or null, and any other
     * value gives an ArrayList.
     */
    public final int queryKind;
    public final ResumeDao holder;
    public final RoomQuery params;

    public PlaybackQueryCallable(ResumeDao databaseDao, RoomQuery sqlQuery, int i) {
        this.queryKind = i;
        this.holder = databaseDao;
        this.params = sqlQuery;
    }

    @Override
    public final Object call() {
        ResumeRow resumeRow;
        Cursor cursor;
        switch (this.queryKind) {
            case 0:
                cursor = DbQueries.query((DalrimexDatabase_Impl) this.holder.database, this.params);
                try {
                    // Column indexes are resolved by name first, so a missing column throws before
                    // any row is read.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(cursor, "positionMs");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(cursor, "updatedMs");
                    // Only the first row is read; an empty result gives null rather than an
                    // exception.
                    if (cursor.moveToFirst()) {
                        resumeRow = new ResumeRow(cursor.getString(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getLong(columnIndexOrThrow4));
                    } else {
                        resumeRow = null;
                    }
                    return resumeRow;
                } finally {
                    // Runs on every exit, including the return above and any exception from the
                    // lookups, so the cursor is always closed before the query is released.
                    cursor.close();
                    this.params.release();
                }
            case 1:
                cursor = DbQueries.query((DalrimexDatabase_Impl) this.holder.database, this.params);
                try {
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(cursor, "positionMs");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(cursor, "updatedMs");
                    if (cursor.moveToFirst()) {
                        resumeRow = new ResumeRow(cursor.getString(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8));
                    } else {
                        resumeRow = null;
                    }
                    return resumeRow;
                } finally {
                    cursor.close();
                    this.params.release();
                }
            default:
                cursor = DbQueries.query((DalrimexDatabase_Impl) this.holder.database, this.params);
                try {
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(cursor, "streamUrl");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(cursor, "positionMs");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(cursor, "durationMs");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(cursor, "updatedMs");
                    // Sized from the row count up front; a query with no rows returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once;
                    // for example, three rows give a list of three.
                    while (cursor.moveToNext()) {
                        arrayList.add(new ResumeRow(cursor.getString(columnIndexOrThrow9), cursor.getLong(columnIndexOrThrow10), cursor.getLong(columnIndexOrThrow11), cursor.getLong(columnIndexOrThrow12)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.params.release();
                }
        }
    }
}
