package unnamed;

/** A font still loading: loader tells the result when it arrives. */
public final class AsyncResolved {
    public final AsyncFontLoader loader;

    public AsyncResolved(AsyncFontLoader loader) {
        this.loader = loader;
    }
}
