package unnamed;

import android.media.MediaCodecInfo;

/** The decoder performance point the platform requires of every device: H.264 at 1280x720, 60 fps (API 29+). */
public final class PerformancePoints {
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint required;

    private PerformancePoints() {
    }

    /** Makes the required point (once). */
    public static synchronized void prepare() {
        if (required == null) {
            required = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
        }
    }

    public static synchronized MediaCodecInfo.VideoCapabilities.PerformancePoint required() {
        prepare();
        return required;
    }
}
