package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A saveable state holder: keeps the saved state of keyed content while it is not shown. Shown
 * entries register their {@link ParamsProvider} registry under their key ({@code registry}); a
 * leaving entry's state waits in {@code pending} until the key is shown again.
 */
public final class ViewerState {
    public final Map<Object, Object> pending;
    public final RegistryMap registry = new RegistryMap();

    /** {@code saved}: the states restored from a saved instance (copied; null or empty for none). */
    public ViewerState(Map saved) {
        this.pending = saved != null ? new java.util.LinkedHashMap<Object, Object>(saved) : new java.util.LinkedHashMap<Object, Object>();
    }

    /** Every key's saved state: the pending ones and those the shown entries save now. */
    public Map<Object, Object> saveAll() {
        Map<Object, Object> all = new HashMap<>(pending);
        for (Map.Entry<Object, Object> entry : registry.entrySet()) {
            Map saved = ((ParamsProvider) entry.getValue()).getParams();
            if (saved.isEmpty()) {
                all.remove(entry.getKey());
            } else {
                all.put(entry.getKey(), saved);
            }
        }
        return all;
    }

    /** Forgets the saved state of {@code key}. */
    public void removeState(Object key) {
        pending.remove(key);
        registry.remove(key);
    }
}
