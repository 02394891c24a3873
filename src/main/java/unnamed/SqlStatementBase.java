package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement shared by a DAO: acquire hands out one compiled statement while nobody else holds
 * it, and a fresh one otherwise; release gives it back.
 */
public abstract class SqlStatementBase {
    public final AppDatabaseBase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile SqlStatement shared;

    public SqlStatementBase(AppDatabaseBase database) {
        this.database = database;
    }

    public abstract String sql();

    public SqlStatement acquire() {
        if (this.inUse.compareAndSet(false, true)) {
            if (this.shared == null) {
                this.shared = this.database.compileStatement(sql());
            }
            return this.shared;
        }
        return this.database.compileStatement(sql());
    }

    public void release(SqlStatement statement) {
        if (statement == this.shared) {
            statement.clearBindings();
            this.inUse.set(false);
        } else {
            statement.close();
        }
    }
}
