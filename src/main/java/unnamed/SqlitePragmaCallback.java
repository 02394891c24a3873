package unnamed;

import android.database.Cursor;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class SqlitePragmaCallback extends DatabaseCallback {

    @Override
    public final void applyPragmas(SqliteDatabase db) {
        try {
            db.execSQL("PRAGMA synchronous=NORMAL");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            db.execSQL("PRAGMA temp_store=MEMORY");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            // In SQLite a negative cache_size is counted in KiB, so this asks for about 16000 KiB
            // of page cache.
            db.execSQL("PRAGMA cache_size=-16000");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            db.execSQL("PRAGMA wal_autocheckpoint=25000");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            db.execSQL("PRAGMA secure_delete=OFF");
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            // wal_checkpoint returns a result row, so it runs as a query, and moveToFirst steps
            // it. The cursor is closed on success, and on failure through closeFinally before the
            // error is rethrown.
            Cursor cursor = db.query("PRAGMA wal_checkpoint(TRUNCATE)");
            try {
                cursor.moveToFirst();
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
