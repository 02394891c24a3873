package unnamed;

import java.util.ArrayList;

/**
 * The premium account this device is signed in to, as the account section shows it: whether a
 * session is open, the account's e-mail (reason), how many of its device places are used and
 * their limit, and the signed-in devices.
 */
public final class SessionError {
    public final boolean signedIn;
    public final String reason;
    public final Integer used;
    public final Integer limit;
    public final ArrayList sessions;

    public SessionError(boolean signedIn, String reason, Integer used, Integer limit, ArrayList sessions) {
        this.signedIn = signedIn;
        this.reason = reason;
        this.used = used;
        this.limit = limit;
        this.sessions = sessions;
    }
}
