// Stand-in for the error-reporting library's Android options. Only what the app sets.
package io.sentry.android.core;

import io.sentry.SentryEvent;

public final class SentryAndroidOptions {
    /** Filters or edits an event before it would be sent; returning null drops it. */
    public interface BeforeSendCallback {
        SentryEvent execute(SentryEvent event);
    }

    public String dsn;
    public String environment;
    public String release;
    public boolean enabled = true;
    public boolean sendDefaultPii;
    public boolean attachAnrThreadDump;
    public double sampleRate = 1.0;
    public BeforeSendCallback beforeSend;

    public void setDsn(String dsn) { this.dsn = dsn; }
    public void setEnvironment(String environment) { this.environment = environment; }
    public void setRelease(String release) { this.release = release; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setSendDefaultPii(boolean sendDefaultPii) { this.sendDefaultPii = sendDefaultPii; }
    public void setSampleRate(double sampleRate) { this.sampleRate = sampleRate; }
    public void setBeforeSend(BeforeSendCallback beforeSend) { this.beforeSend = beforeSend; }
}
