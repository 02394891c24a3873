package unnamed;

/** Told by {@link MinTimestampHandler} when the DASH manifest must be refreshed or has expired. */
public interface HandlerListener {
    void onDashManifestRefreshRequested();

    void onDashManifestPublishTimeExpired(long expiredManifestPublishTimeUs);
}
