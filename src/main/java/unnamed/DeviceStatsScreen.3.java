package unnamed;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ranges.RangesKt;

/**
 * Stateless composable helpers for the device stats card. Each public function keeps the Compose
 * calling convention: it takes the Composer and a bit-packed changed-flags int, and ends by
 * registering a restart block.
 */
public abstract class DeviceStatsScreen {

    public static final int defaultSize;

    // Warning color for usage between 90% and 97%.
    public static final long accentColor;



}
