package unnamed;

import android.os.Handler;

/** A dispatcher that resumes delayed work on handler. */
public final class ResumeHost {
    public final Handler handler;

    public ResumeHost(Handler handler) {
        this.handler = handler;
    }
}
