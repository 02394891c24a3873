/*
 * Wraps a ParamsProvider, passing contains, createRequest, getParams and lookup straight to it. It
 * adds its own lifecycle and saved-state registry so it can act as a LifecycleOwner and
 * SavedStateRegistryOwner. Construction restores saved state from a Bundle found under the
 * registry key, if there is one, and registers a SavedStateSaver under that same key. The
 * lifecycle registry and the saved-state controller are each created on first use and reused
 * afterwards.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class SavedStateOwnerDelegate implements ParamsProvider, LifecycleOwner, SavedStateRegistryOwner {
    public LifecycleRegistry lifecycleRegistry;
    public final ParamsProvider owner;
    public SavedStateRegistryController savedStateRegistryController;

    public SavedStateOwnerDelegate(ParamsProvider listMapSource) {
        this.owner = listMapSource;
        Object lookup = listMapSource.lookup("androidx.savedstate.SavedStateRegistry");
        // Any value under the key that is not a Bundle is treated as no saved state.
        Bundle bundle = lookup instanceof Bundle ? (Bundle) lookup : null;
        // A saved Bundle makes the controller exist at once, so its state is restored before
        // anything reads the registry.
        if (bundle != null && this.savedStateRegistryController == null) {
            SavedStateRegistryController savedStateRegistryController = SavedStateRegistryController.create(this);
            // performAttach comes before performRestore, as the controller requires, and it reads
            // getLifecycle, which creates the lifecycle registry on the way.
            savedStateRegistryController.performAttach();
            this.savedStateRegistryController = savedStateRegistryController;
            savedStateRegistryController.performRestore(bundle);
        }
        // Registered after any restore, under the same key the Bundle was read from.
        listMapSource.createRequest("androidx.savedstate.SavedStateRegistry", new SavedStateSaver(this));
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
    public final SavedStateRegistry getSavedStateRegistry() {
        SavedStateRegistryController backupManager = this.savedStateRegistryController;
        if (backupManager == null) {
            SavedStateRegistryController createdController = SavedStateRegistryController.create(this);
            createdController.performAttach();
            this.savedStateRegistryController = createdController;
            // With no saved Bundle the controller is restored from null, so the registry starts
            // empty.
            createdController.performRestore(null);
            backupManager = createdController;
        }
        return backupManager.getSavedStateRegistry();
    }

    @Override
    public final Object lookup(String str) {
        return this.owner.lookup(str);
    }

    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        // createUnsafe builds a registry that skips main-thread checks.
        LifecycleRegistry createdRegistry = LifecycleRegistry.createUnsafe(this);
        this.lifecycleRegistry = createdRegistry;
        return createdRegistry;
    }
}
