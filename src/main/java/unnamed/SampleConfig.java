package unnamed;

import android.view.ViewConfiguration;

/**
 * The view configuration a text field's input session reads (LocalViewConfiguration): the
 * platform's long-press, tap and double-tap timeouts.
 */
public final class SampleConfig {
    /** The platform's timeouts (static in android.view.ViewConfiguration, so no Context is needed). */
    public static final SampleConfig DEFAULT = new SampleConfig(ViewConfiguration.getLongPressTimeout(), ViewConfiguration.getTapTimeout(),
            ViewConfiguration.getDoubleTapTimeout());

    public final long longPressTimeoutMillis;
    public final long tapTimeoutMillis;
    public final long doubleTapTimeoutMillis;

    public SampleConfig(long longPressTimeoutMillis, long tapTimeoutMillis, long doubleTapTimeoutMillis) {
        this.longPressTimeoutMillis = longPressTimeoutMillis;
        this.tapTimeoutMillis = tapTimeoutMillis;
        this.doubleTapTimeoutMillis = doubleTapTimeoutMillis;
    }
}
