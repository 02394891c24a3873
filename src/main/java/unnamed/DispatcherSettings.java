package unnamed;

/**
 * Process-wide coroutine dispatcher settings: the number of processors the default dispatchers
 * size their thread pools by (at least 1).
 */
public final class DispatcherSettings {
    public static final int value = Math.max(1, Runtime.getRuntime().availableProcessors());

    private DispatcherSettings() {
    }
}
