package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set when a new frame has arrived on a surface texture; the reader clears it when it consumes the frame. */
public final class FrameFlag {
    public final AtomicBoolean frameReady = new AtomicBoolean(false);
}
