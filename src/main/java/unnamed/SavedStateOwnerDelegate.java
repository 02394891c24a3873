package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Forwards lookups, params and requests to the wrapped owner while keeping its own lifecycle and
 * saved-state registry.
 */
public final class SavedStateOwnerDelegate implements ParamsProvider, Controller {
    public LifecycleRegistry lifecycleRegistry;
    public final ListMapSource owner;
    public BackupManager savedStateRegistryController;

    public SavedStateOwnerDelegate(ListMapSource listMapSource) {
        this.owner = listMapSource;
        // Only a Bundle under this key restores the registry at construction; any other value
        // counts as absent.
        Object lookup = listMapSource.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = lookup instanceof Bundle ? (Bundle) lookup : null;
        if (bundle != null && this.savedStateRegistryController == null) {
            SavedStateRegistryFactory savedStateRegistryFactory = new SavedStateRegistryFactory(this, new ActionTask2(this, 22));
            BackupManager savedStateRegistryController = new BackupManager(savedStateRegistryFactory);
            this.savedStateRegistryController = savedStateRegistryController;
            savedStateRegistryController.restoreState(bundle);
        }
        listMapSource.createRequest("androidx.savedstate.SavedStateRegistry", new ActionTask2(this, 20));
    }

    @Override
    public final boolean contains(Object obj) {
        return this.owner.contains(obj);
    }

    @Override
    public final RequestResult createRequest(String str, ActionCallback actionCallback) {
        return this.owner.createRequest(str, actionCallback);
    }

    @Override
    public final Map getParams() {
        return this.owner.getParams();
    }

    @Override
    public final HistoryDao getSavedStateRegistry() {
        // Created lazily with no saved bundle when nothing was restored at construction, so a
        // registry always exists after this call.
        BackupManager backupManager = this.savedStateRegistryController;
        if (backupManager == null) {
            SavedStateRegistryFactory savedStateRegistryFactory = new SavedStateRegistryFactory(this, new ActionTask2(this, 22));
            BackupManager createdController = new BackupManager(savedStateRegistryFactory);
            this.savedStateRegistryController = createdController;
            createdController.restoreState(null);
            backupManager = createdController;
        }
        return (HistoryDao) backupManager.delegate;
    }

    @Override
    public final Object lookup(String str) {
        return this.owner.lookup(str);
    }

    @Override
    public final BaseViewModel getLifecycle() {
        // Created on the first call and the same instance returned afterwards.
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        LifecycleRegistry createdRegistry = new LifecycleRegistry(this, false);
        this.lifecycleRegistry = createdRegistry;
        return createdRegistry;
    }
}
