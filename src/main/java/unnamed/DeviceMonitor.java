/*
 * Polling runs on a main-looper handler: start takes a reading at once and the tick reposts itself
 * each second until the handle removes it. Each sample reads memory, processor time and disk
 * space, appends percents to the histories and publishes a fresh DeviceStatsData to stats. The
 * processor load needs the previous sample's times, kept between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device card's readings (MainViewModel.deviceMonitor): while polled (StatsPollingEffect), once a
 * second, the memory in use, the app's share of the processors since the reading before, and the data
 * partition's space; the last 40 percents of memory and load are kept for the charts.
 */
public final class DeviceMonitor {
    private static final int HISTORY = 40;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List ramHistory = new ArrayList();
    private final List loadHistory = new ArrayList();
    /**
     * -1 means no reading yet, so the first sample yields a null load.
     */
    private long lastCpuMs = -1L;
    private long lastWallMs;
    public final MutableState stats = ComposerUtils.mutableStateOf(new DeviceStatsData(0f, 0L, 0L, Collections.emptyList(), null,
            Collections.emptyList(), 0f, 0L, 0L));
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            sample();
            // Reposting after each sample keeps the loop alive until removeCallbacks drops the
            // pending tick.
            handler.postDelayed(this, 1000L);
        }
    };

    public DeviceMonitor(Context context) {
        this.context = context;
    }

    /** Polls until the returned handle is disposed. */
    public Disposable start() {
        // Dropping any pending tick first keeps a second start from running two loops at once.
        handler.removeCallbacks(tick);
        // The first reading is taken on the calling thread; later ones come from the main looper.
        tick.run();
        return new Disposable() {
            @Override
            public void dispose() {
                handler.removeCallbacks(tick);
            }
        };
    }

    void sample() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        long ramUsed = memory.totalMem - memory.availMem;
        // A total of zero yields 0 rather than a division by zero.
        float ramPercent = memory.totalMem > 0 ? ramUsed * 100f / memory.totalMem : 0f;
        push(ramHistory, ramPercent);
        long cpuMs = Process.getElapsedCpuTime();
        long wallMs = SystemClock.elapsedRealtime();
        Float load = null;
        // Requiring the wall clock to have advanced keeps the divisor above zero.
        if (lastCpuMs >= 0 && wallMs > lastWallMs) {
            // Processor time over wall time times processor count: 500 ms over 1000 ms on 4
            // processors gives 12.5; negative values become 0.
            load = Math.max(0f, (cpuMs - lastCpuMs) * 100f / ((wallMs - lastWallMs) * Runtime.getRuntime().availableProcessors()));
            push(loadHistory, load);
        }
        lastCpuMs = cpuMs;
        lastWallMs = wallMs;
        StatFs disk = new StatFs(context.getFilesDir().getAbsolutePath());
        long diskTotal = disk.getTotalBytes();
        long diskUsed = diskTotal - disk.getAvailableBytes();
        float diskPercent = diskTotal > 0 ? diskUsed * 100f / diskTotal : 0f;
        // The histories are copied so later pushes do not change a reading already published.
        stats.setValue(new DeviceStatsData(ramPercent, ramUsed, memory.totalMem, new ArrayList(ramHistory), load, new ArrayList(loadHistory),
                diskPercent, diskUsed, diskTotal));
    }

    private static void push(List history, float value) {
        history.add(value);
        // At most HISTORY values are kept: the 41st push drops the oldest.
        if (history.size() > HISTORY) {
            history.remove(0);
        }
    }
}
