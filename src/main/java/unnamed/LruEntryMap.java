package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Insertion-ordered map that drops its eldest entry once it holds more than maxSize. */
public final class LruEntryMap extends LinkedHashMap {
    public final int maxSize;

    public LruEntryMap(int maxSize) {
        super(maxSize + 1, 1.0f, false);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxSize;
    }
}
