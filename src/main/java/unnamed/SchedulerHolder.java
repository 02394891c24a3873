/*
 * Holds a single static Key, created once at class load from an IndexedFactory.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final Key defaultInstance = new Key(new IndexedFactory(13));
}
