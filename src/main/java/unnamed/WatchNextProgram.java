package unnamed;

import android.database.Cursor;

/** A program of the Watch Next row. */
public final class WatchNextProgram extends ProgramRecord {
    public static WatchNextProgram fromCursor(Cursor cursor) {
        WatchNextProgram program = new WatchNextProgram();
        readRow(cursor, program.values);
        return program;
    }
}
