/*
 * Callable that runs one update or delete statement inside a transaction. Kind 0 uses
 * firstStatement and any other kind uses secondStatement, both binding accountKey and deviceId.
 * The statement is acquired before the transaction and released in the outer finally, so it
 * returns to the pool even if beginning or executing throws. endTransaction always runs, and
 * setTransactionSuccessful is reached only if the execution returns normally. Returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TransactionTask implements Callable {
    public final int $accountKey;
    public final String $deviceId;
    public final int kind;
    public final PlaylistDao this$0;

    /**
     * The arguments run (dao, accountKey, deviceId, kind).
     */
    public TransactionTask(PlaylistDao channelLoader, int i, String str, int i2) {
        this.kind = i2;
        this.this$0 = channelLoader;
        this.$accountKey = i;
        this.$deviceId = str;
    }

    @Override
    public final Object call() {
        SqlStatementBase pool;
        AppDatabaseBase db;
        switch (this.kind) {
            case 0: {
                pool = this.this$0.firstStatement;
                db = this.this$0.database;
                SqlStatement sqlStatementA = pool.acquire();
                // Parameter indexes start at 1: accountKey goes to slot 1 and deviceId to slot 2.
                sqlStatementA.bindInt(1, this.$accountKey);
                sqlStatementA.bindString(2, this.$deviceId);
                try {
                    db.beginTransaction();
                    try {
                        sqlStatementA.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    pool.release(sqlStatementA);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same sequence as kind 0; only the pooled statement differs.
                pool = this.this$0.secondStatement;
                db = this.this$0.database;
                SqlStatement sqlStatementA2 = pool.acquire();
                sqlStatementA2.bindInt(1, this.$accountKey);
                sqlStatementA2.bindString(2, this.$deviceId);
                try {
                    db.beginTransaction();
                    try {
                        sqlStatementA2.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    pool.release(sqlStatementA2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
