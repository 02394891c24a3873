package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The font cache and the scope fonts that load later are loaded in. */
public final class LoaderScope {
    public final FontLoaderCache loader;
    public final CoroutineScope coroutineScope;

    public LoaderScope(FontLoaderCache loader, CoroutineScope coroutineScope) {
        this.loader = loader;
        this.coroutineScope = coroutineScope;
    }
}
