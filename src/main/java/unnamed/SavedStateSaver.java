package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/**
 * Saves an entry's saved-state registry for its parent registry: the registry's bundle, or null
 * when there is no registry yet or it saved nothing.
 */
public final class SavedStateSaver implements ActionCallback {
    public final SavedStateOwnerDelegate owner;

    public SavedStateSaver(SavedStateOwnerDelegate owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        SavedStateRegistryController controller = owner.savedStateRegistryController;
        if (controller == null) {
            return null;
        }
        Bundle saved = new Bundle();
        controller.performSave(saved);
        return saved.isEmpty() ? null : saved;
    }
}
