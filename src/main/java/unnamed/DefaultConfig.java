package unnamed;

import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

/** A pointer event: one {@link Sample} per pointer and the platform event it was made from. */
public final class DefaultConfig {
    /** The event of no pointers (the start value before any input arrived). */
    public static final DefaultConfig b = new DefaultConfig(Collections.emptyList(), null);

    public final List events;
    public final MotionEvent motionEvent;

    public DefaultConfig(List events, MotionEvent motionEvent) {
        this.events = events;
        this.motionEvent = motionEvent;
    }

    /** The platform event behind this one, or null for an event made without one. */
    public InputEvent nextEvent() {
        return motionEvent;
    }
}
