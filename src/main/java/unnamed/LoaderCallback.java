package unnamed;

/** Receives the outcome of loading the emoji font metadata. */
public interface LoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
