package unnamed;

/** Loader-wide options. */
public final class RequestOptions {
    /** Adds the file's last-modified time to cache keys of file images, so an edited file is read again. */
    public final boolean addLastModified;
    /** Fails network requests at once while the device is offline instead of waiting for a timeout. */
    public final boolean networkObserver;
    /** Honours Cache-Control of image responses; when false every image response is kept on disk. */
    public final boolean respectCacheHeaders;
    /** How many images are decoded at the same time. */
    public final int maxParallelism;
    public final OrientationPolicy orientationPolicy;

    public RequestOptions(boolean addLastModified, boolean networkObserver, boolean respectCacheHeaders, int maxParallelism, OrientationPolicy orientationPolicy) {
        this.addLastModified = addLastModified;
        this.networkObserver = networkObserver;
        this.respectCacheHeaders = respectCacheHeaders;
        this.maxParallelism = maxParallelism;
        this.orientationPolicy = orientationPolicy;
    }
}
