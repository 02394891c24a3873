package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An insertion-ordered map that can be frozen: once isReadOnly is set, ensureOwnership refuses
 * writes, and copy gives a writable map with the same entries.
 */
public final class MutableMapBuilder extends LinkedHashMap {
    public boolean isReadOnly;

    public MutableMapBuilder() {
    }

    public MutableMapBuilder(Map entries) {
        super(entries);
    }

    public final MutableMapBuilder copy() {
        return new MutableMapBuilder(this);
    }

    public final void ensureOwnership() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureOwnership();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map entries) {
        ensureOwnership();
        super.putAll(entries);
    }
}
