package unnamed;

import android.database.Cursor;

/** A program of the app's preview channel. */
public final class ProgramCursorReader extends ProgramRecord {
    public static ProgramCursorReader read(Cursor cursor) {
        ProgramCursorReader program = new ProgramCursorReader();
        readRow(cursor, program.values);
        return program;
    }
}
