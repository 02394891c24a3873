/*
 * Holds two shared objects created when the class loads: a BackupManager given 15 and a Loader
 * given 10.
 */
package unnamed;

public abstract class PoolConfig {
    public static final BackupManager smallPool = new BackupManager(15);
    public static final Loader largePool = new Loader(10);
}
