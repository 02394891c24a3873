/*
 * Callback contract for player lifecycle events: start, pause, resume, end and error, plus
 * prepare, swap and tap hooks that receive coordinator objects and a Function1 from the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PlayerCallbacks {
    void onEnd();

    void onError(BoundsRect pd);

    void onPause();

    void onPrepare(Dispatcher3 playerCoordinator, Navigator videoGeometryOverlay, LayoutResult musicPlayerControls, Function1 videoSurface, BoundsRect tt, BoundsRect tt2);

    void onResume();

    void onStart();

    void onSwap(Dispatcher3 playerCoordinator, Dispatcher3 playerCoordinator2);

    void onTap(Dispatcher3 playerCoordinator, ImeOptions dataSource, SwitchTask nativePlayer, Function1 view);
}
