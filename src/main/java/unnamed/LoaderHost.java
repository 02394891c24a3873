package unnamed;

import kotlin.jvm.functions.Function1;

/** What a font request is resolved with: the loader scope, the font fetcher, the fallback and the platform resolver. */
public final class LoaderHost {
    public final LoaderScope scope;
    public final Fetcher fetcher;
    public final Function1 dispatch;
    public final PlatformResolver resolver;

    public LoaderHost(LoaderScope scope, Fetcher fetcher, Function1 dispatch, PlatformResolver resolver) {
        this.scope = scope;
        this.fetcher = fetcher;
        this.dispatch = dispatch;
        this.resolver = resolver;
    }
}
