package unnamed;

/** Owner of deferred work: flush() runs what is pending, refresh(force) schedules it again. */
public interface TaskOwner {
    void flush();

    void refresh(boolean force);
}
