// Stand-in for the error-reporting library's Android initialiser (obfuscated name m0, the
// library's "SentryAndroid"). It builds the options, lets the app configure them and installs them
// on the in-memory hub; nothing is ever sent.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.OptionsConfiguration;
import io.sentry.P1;

public final class m0 {
    private m0() {
    }

    /** init(context, logger, configuration) */
    public static void b(Context context, v logger, OptionsConfiguration configuration) {
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.setRelease(context.getPackageName());
        configuration.configure(options);
        if (options.dsn == null || options.dsn.trim().isEmpty()) {
            options.setEnabled(false);
            logger.log(android.util.Log.INFO, "No DSN: error reporting is off.");
        }
        P1.c().options = options;
    }
}
