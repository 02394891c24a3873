package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Base of the app database over android.database.sqlite: the generated subclass supplies the open
 * helper and the invalidation tracker; this class opens through them and runs transactions.
 */
public abstract class AppDatabaseBase {
    private volatile DatabaseOpenHelper openHelper;
    private volatile TableInvalidationTracker invalidationTracker;
    private CoroutineDispatcher transactionDispatcher;
    private Mutex transactionLock;

    public abstract DatabaseOpenHelper createOpenHelper(DatabaseConfig config);

    public abstract TableInvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /**
     * Builds the open helper. The database file itself opens on the first access to it.
     * No auto-migration spec or type converter is ever supplied, so a subclass that needs one
     * cannot be opened.
     */
    public void init(DatabaseConfig config) {
        if (!getRequiredAutoMigrationSpecs().isEmpty()) {
            throw new IllegalArgumentException("auto-migration spec required but none supplied");
        }
        for (Map.Entry<Class<?>, List<Class<?>>> entry : getRequiredTypeConverters().entrySet()) {
            if (!entry.getValue().isEmpty()) {
                throw new IllegalArgumentException("type converter required by " + entry.getKey().getName());
            }
        }
        for (Object migration : getAutoMigrations(new LinkedHashMap())) {
            config.migrations.add((SchemaMigration) migration);
        }
        this.invalidationTracker = createInvalidationTracker();
        this.openHelper = createOpenHelper(config);
    }

    public DatabaseOpenHelper getOpenHelper() {
        return this.openHelper;
    }

    public DatabaseOpenHelper openHelper() {
        return this.openHelper;
    }

    public TableInvalidationTracker getInvalidationTracker() {
        return this.invalidationTracker;
    }

    public boolean isOpen() {
        DatabaseOpenHelper helper = this.openHelper;
        return helper != null && helper.isOpen();
    }

    public void close() {
        this.openHelper.close();
    }

    public Cursor query(RoomQuery query, CancellationSignal signal) {
        return this.openHelper.getWritableDatabase().query(query, signal);
    }

    public Cursor query(String sql, Object[] args) {
        return this.openHelper.getWritableDatabase().query(sql, args);
    }

    public SqlStatement compileStatement(String sql) {
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        this.openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        this.openHelper.getWritableDatabase().endTransaction();
    }

    /** True when the calling thread holds a transaction on this database. */
    public boolean inTransaction() {
        return this.openHelper.getWritableDatabase().inTransaction();
    }

    /** One thread that runs every suspending transaction block, so the block keeps its connection. */
    public synchronized CoroutineDispatcher getTransactionDispatcher() {
        if (this.transactionDispatcher == null) {
            ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "db-transaction");
                thread.setDaemon(true);
                return thread;
            });
            this.transactionDispatcher = ExecutorsKt.from(executor);
        }
        return this.transactionDispatcher;
    }

    /** Held for the whole of a suspending transaction so two blocks never share the transaction thread. */
    public synchronized Mutex getTransactionLock() {
        if (this.transactionLock == null) {
            this.transactionLock = MutexKt.Mutex(false);
        }
        return this.transactionLock;
    }
}
