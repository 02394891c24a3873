package unnamed;

import android.util.Log;

/** Records a caught failure that the caller goes on without. */
public final class ErrorLog {
    public static final String TAG = "Dalrimex";

    private ErrorLog() {
    }

    public static void logError(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable), throwable);
    }
}
