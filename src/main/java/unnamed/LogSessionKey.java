/*
 * Key made of a name and an optional log session wrapper. The String constructor is limited to SDK
 * levels below 31 through checkState and leaves sessionId null.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Util;
import java.util.Objects;

public final class LogSessionKey {
    public final SessionIdHolder sessionId;
    public final String name;
    public final Object identity;

    static {
        if (Util.SDK_INT >= 31) {
            new LogSessionKey(SessionIdHolder.NONE, "");
        } else {
            new LogSessionKey("");
        }
    }

    public LogSessionKey(String str) {
        // Passes the below-31 SDK condition to checkState; this constructor never sets a session.
        ModifierUtils.checkState(Util.SDK_INT < 31);
        this.name = str;
        this.sessionId = null;
        // A fresh identity object per instance makes equals true only for the same object, even
        // when name and session match; hashCode uses the same three fields.
        this.identity = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogSessionKey)) {
            return false;
        }
        LogSessionKey logSessionKey = (LogSessionKey) obj;
        return Objects.equals(this.name, logSessionKey.name) && Objects.equals(this.sessionId, logSessionKey.sessionId) && Objects.equals(this.identity, logSessionKey.identity);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.sessionId, this.identity);
    }

    public LogSessionKey(LogSessionId logSessionId, String str) {
        this(new SessionIdHolder(logSessionId), str);
    }

    public LogSessionKey(SessionIdHolder sessionIdHolder, String str) {
        this.sessionId = sessionIdHolder;
        this.name = str;
        this.identity = new Object();
    }
}
