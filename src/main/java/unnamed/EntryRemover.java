/*
 * Background task that removes one index from a DiskCache. It appends a remove record to the
 * cache's journal first, and only then deletes the index from the in-memory entries inside a block
 * synchronized on the cache object. If the journal write throws IOException, the entry stays in
 * memory and the error is dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class EntryRemover extends BackgroundTask {
    public final int mode;
    public final DiskCache owner;
    public final int index;

    public EntryRemover(String prefix, DiskCache owner, int index, List list) {
        super(prefix, true);
        this.mode = 1;
        this.owner = owner;
        this.index = index;
    }

    /**
     * This overload selects mode 0; both modes carry out the same removal.
     */
    public EntryRemover(String prefix, DiskCache owner, int index, List list, boolean mode) {
        super(prefix, true);
        this.mode = 0;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final long getContentLength() {
        switch (this.mode) {
            case 0 : {
                DiskCache cache = this.owner;
                // Calling getClass() on the lock throws NullPointerException before any write if
                // the cache has no lock.
                cache.lock.getClass();
                try {
                    // writeRemove may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.journalWriter.writeRemove(this.index, 9);
                    synchronized (cache) {
                        cache.entries.remove(this.index);
                    }
                } catch (IOException e) {}

                // The result is -1 whether or not the removal succeeded, so callers cannot learn
                // the outcome from it.
                return -1L;
            }
        }
        DiskCache cache = this.owner;
        cache.lock.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            cache.journalWriter.writeRemove(this.index, 9);
            synchronized (cache) {
                cache.entries.remove(this.index);
            }
        } catch (IOException e) {}

        return -1L;
    }
}
