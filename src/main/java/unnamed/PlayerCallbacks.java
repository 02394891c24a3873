package unnamed;

/**
 * Implementations must provide every callback, because none has a default body.
 */
public interface PlayerCallbacks {
    void onEnd();

    void onError(Content pd);

    void onPause();

    void onPrepare(Dispatcher3 playerCoordinator, Navigator videoGeometryOverlay, ItemPlacement musicPlayerControls, VideoSurface videoSurface, Content tt, Content tt2);

    void onResume();

    void onStart();

    /**
     * Receives two coordinators, in the order the caller gives them.
     */
    void onSwap(Dispatcher3 playerCoordinator, Dispatcher3 playerCoordinator2);

    void onTap(Dispatcher3 playerCoordinator, StreamSource dataSource, SwitchTask nativePlayer, TargetView view);
}
