// Stand-in for the error-reporting library's options callback, called once by init.
package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

public interface OptionsConfiguration {
    void configure(SentryAndroidOptions options);
}
