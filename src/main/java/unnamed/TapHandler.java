package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What handles a tap on a tap-gesture node, given through {@link TapHandlerLocal}: it gets the tap
 * position (packed floats) and runs {@code onTapped} when the tap counts (e.g. after its feedback).
 */
public interface TapHandler {
    void handleTap(long position, Function0 onTapped);
}
