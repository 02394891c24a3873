/*
 * Saves and restores one combined bundle for a set of lazily created handles. saveState merges any
 * earlier restored bundle with each handle's own non-empty state, stored under the handle's key.
 * performRestore takes the registry's entry once and layers it over the existing bundle. The
 * restored flag makes performRestore do nothing until the next save clears it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SavedHandlesProvider implements SavedStateProvider {
    public Bundle savedBundle;
    public final SavedStateRegistry savedStateRegistry;
    public final CoroutineOwner lazyHandles;
    public boolean restored;

    public SavedHandlesProvider(SavedStateRegistry savedStateRegistry, Source source) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.lazyHandles = MediaPlayerUtils.createLazy(new ActionTask2(source, 21));
    }

    @Override
    public final Bundle saveState() {
        // Starts from a bundle built from no entries; later puts win on duplicate keys, so a
        // handle's fresh state replaces an older restored entry with the same key.
        Bundle bundle = BundleUtils.toBundle(Arrays.copyOf(new OpenItemAction[0], 0));
        Bundle bundle2 = this.savedBundle;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Iterator it = ((HandlesHolder) this.lazyHandles.getValue()).handles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Bundle bundleSaveState = ((BundleProvider) ((ProviderHolder) entry.getValue()).handle.savedStateProvider).saveState();
            // Handles with nothing to save add no entry.
            if (!bundleSaveState.isEmpty()) {
                bundle.putBundle(str, bundleSaveState);
            }
        }
        // Cleared so the next performRestore call reads the registry again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle restoredBundle = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = BundleUtils.toBundle(Arrays.copyOf(new OpenItemAction[0], 0));
            Bundle bundle2 = this.savedBundle;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            if (restoredBundle != null) {
                // Added last, so registry entries override older ones with the same key.
                bundle.putAll(restoredBundle);
            }
            this.savedBundle = bundle;
            this.restored = true;
            // Forces creation of the lazily built handles holder.
            this.lazyHandles.getValue();
        }
    }
}
