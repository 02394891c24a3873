package unnamed;

import android.media.metrics.LogSessionId;

/** Holds the platform LogSessionId (API 31+) of a player session; NONE holds LOG_SESSION_ID_NONE. */
public final class SessionIdHolder {
    public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
