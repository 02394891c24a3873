package unnamed;

public abstract class MediaDefaults
{
    /**
     * Abstract and static-only. This field is the shared default dispatcher.
     */
    public static final CoroutineDispatcher dispatcher = CoroutineDispatcher.DEFAULT;

    static {
        // Reading the field makes sure DispatcherSettings is initialized.
        final int settings = DispatcherSettings.value;
    }
}
