package unnamed;

import io.sentry.OptionsConfiguration;
import io.sentry.SentryEvent;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Error-reporting options of the app: the endpoint, no personal data, and a filter that drops
 * reports while crash reports are switched off or the failure is a network/media one, and scrubs
 * credentials and URLs from the message.
 */
public final class ConfigCallback implements OptionsConfiguration {
    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void configure(SentryAndroidOptions options) {
        options.setDsn("https://YOUR_SENTRY_KEY@errors.example/1");
        options.setSendDefaultPii(false);
        options.setBeforeSend(ConfigCallback::filter);
    }

    static SentryEvent filter(SentryEvent event) {
        SettingsStore settings = ErrorReporter.settings;
        if (settings != null && !settings.isCrashReportsEnabled()) {
            return null;
        }
        if (event.throwable != null) {
            String className = event.throwable.getClass().getName();
            for (Object prefix : ErrorReporter.ignoredPackages) {
                if (className.startsWith((String) prefix)) {
                    return null;
                }
            }
        }
        event.message = ErrorReporter.scrubSensitiveData(event.message);
        return event;
    }
}
