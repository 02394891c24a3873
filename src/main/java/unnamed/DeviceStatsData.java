package unnamed;

import java.util.List;

/**
 * One reading of the device for the stats panel's device card (DeviceStatsScreen.DeviceStats): memory
 * in use and total (bytes), the app's processor load (percent, null before a second reading), the
 * data partition's space (bytes), and the recent percents of memory and load.
 */
public final class DeviceStatsData {
    public final float ramPercent;
    public final long ramUsed;
    public final long ramTotal;
    public final List ramHistory;
    public final Float loadPercent;
    public final List loadHistory;
    public final float diskPercent;
    public final long diskUsed;
    public final long diskTotal;

    public DeviceStatsData(float ramPercent, long ramUsed, long ramTotal, List ramHistory, Float loadPercent, List loadHistory,
            float diskPercent, long diskUsed, long diskTotal) {
        this.ramPercent = ramPercent;
        this.ramUsed = ramUsed;
        this.ramTotal = ramTotal;
        this.ramHistory = ramHistory;
        this.loadPercent = loadPercent;
        this.loadHistory = loadHistory;
        this.diskPercent = diskPercent;
        this.diskUsed = diskUsed;
        this.diskTotal = diskTotal;
    }
}
