package unnamed;

import java.util.Map;

/** A shown entry of a {@link ViewerState}; disposing it keeps its saved state for the key and unregisters it. */
public final class RegistryEntry implements Disposable {
    public final ViewerState viewer;
    public final Object key;
    public final ParamsProvider registry;

    public RegistryEntry(ViewerState viewer, Object key, ParamsProvider registry) {
        this.viewer = viewer;
        this.key = key;
        this.registry = registry;
    }

    @Override
    public void dispose() {
        Map saved = registry.getParams();
        if (saved.isEmpty()) {
            viewer.pending.remove(key);
        } else {
            viewer.pending.put(key, saved);
        }
        viewer.registry.remove(key);
    }
}
