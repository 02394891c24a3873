package unnamed;

import android.os.SystemClock;

/** A text field cursor's blink: shown half a second, hidden half a second, from the last restart. */
public final class IndicatorState {
    /** The blink over time: progress() is the cursor's alpha now, 1 or 0. */
    public static final class Blink {
        private long startMs = SystemClock.uptimeMillis();

        public float progress() {
            return ((SystemClock.uptimeMillis() - startMs) / 500L) % 2L == 0L ? 1.0F : 0.0F;
        }

        /** Shows the cursor again from now (after typing or moving it). */
        public void restart() {
            startMs = SystemClock.uptimeMillis();
        }
    }

    public final Blink animation = new Blink();
}
