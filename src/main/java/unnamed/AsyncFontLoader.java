/*
 * Tries a request's deferred fonts one by one in list order and records each outcome in the shared
 * cache. It reports the first font that loads through onLoaded, then stops.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Loads the fonts of a request that load later, in order: the first that loads is cached and
 * handed to onLoaded (as Resolved); until then value stands in.
 */
public final class AsyncFontLoader {
    public final List pending;
    public final Object value;
    public final LoadRequest request;
    public final FontLoaderCache cache;
    public final Function1 onLoaded;
    public final Fetcher fetcher;

    public AsyncFontLoader(List pending, Object value, LoadRequest request, FontLoaderCache cache, Function1 onLoaded, Fetcher fetcher) {
        this.pending = pending;
        this.value = value;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.fetcher = fetcher;
    }

    public final void load() {
        for (Object entry : pending) {
            Object loaded;
            try {
                // Any exception from the fetcher counts as a failed load, so one bad font does not
                // end the loop.
                loaded = fetcher.fetch(entry);
            } catch (Exception e) {
                loaded = null;
            }
            FontCacheKey key = new FontCacheKey((FontSpec) entry);
            // Only the cache writes hold the cache's lock; the fetch before and the onLoaded call
            // after run without it.
            synchronized (cache.lock) {
                if (loaded == null) {
                    cache.failedCache.put(key, new CacheEntry(null));
                } else {
                    cache.resultCache.put(key, new CacheEntry(loaded));
                }
            }
            if (loaded != null) {
                onLoaded.invoke(new Resolved(TypefaceLoader.applyStyle(request.style, loaded, (WeightedEntry) entry, request.weight, request.index), true));
                // Once one entry succeeds, later entries are neither fetched nor cached. If none
                // succeeds, onLoaded is never called.
                return;
            }
        }
    }
}
