package unnamed;

import androidx.media3.common.util.Util;

/** Byte-position estimate for a binary-search seek between two known time/byte bounds. */
public final class SeekUtil {
    private SeekUtil() {
    }

    /**
     * Interpolates the byte position of {@code targetTime} between the floor and ceiling bounds,
     * aiming one frame (and a 5% margin) early so the search lands just before the target. The
     * result stays within [floorBytePosition, ceilingBytePosition - 1].
     */
    public static long interpolate(long targetTime, long floorTime, long ceilingTime, long floorBytePosition, long ceilingBytePosition, long bytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        long margin = bytesToSkip / 20;
        long estimate = floorBytePosition + bytesToSkip - bytesPerFrame - margin;
        return Util.constrainValue(estimate, floorBytePosition, ceilingBytePosition - 1);
    }
}
