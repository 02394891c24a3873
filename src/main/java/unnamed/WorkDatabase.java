package unnamed;

import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.WorkSpecDao;
import java.util.concurrent.Callable;

/** WorkManager's store as the work internals use it: its preferences, its work specs, transactions. */
public abstract class WorkDatabase {
    public abstract PreferenceDao preferenceDao();

    public abstract WorkSpecDao workSpecDao();

    /** Runs body in one transaction and returns its result. */
    public abstract Object runInTransaction(Callable body);
}
