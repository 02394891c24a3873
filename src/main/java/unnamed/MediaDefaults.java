package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class MediaDefaults
{
    /**
     * Abstract and static-only. This field is the shared default dispatcher.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    static {
        // Reading the field makes sure DispatcherSettings is initialized.
        final int settings = DispatcherSettings.value;
    }
}
