package unnamed;

/**
 * Hands out JobScheduler and AlarmManager ids for work, each from a counter kept in the work
 * database's preferences; every id is read and advanced in one transaction.
 */
public final class IdGenerator {
    public final WorkDatabase workDatabase;

    public IdGenerator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    /** The next JobScheduler id in minJobId..maxJobId; the counter starts over at minJobId when out of range. */
    public final int nextJobSchedulerIdWithRange(int minJobId, int maxJobId) {
        return (Integer) this.workDatabase.runInTransaction(new NextJobIdCallable(this, minJobId, maxJobId));
    }

    public final int nextAlarmManagerId() {
        return (Integer) this.workDatabase.runInTransaction(new AlarmIdAllocatorCallable(this, 0));
    }
}
