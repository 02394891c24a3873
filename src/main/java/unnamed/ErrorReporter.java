/*
 * Sends error reports and prepares the identifiers and text that go into them. capture checks the
 * static settings, then wraps the message and throwable in an ErrorInitTask and hands it on;
 * reportError is a plain alias for it. getDeviceHash turns the Android ID into a short
 * dash-grouped digest, and scrubSensitiveData passes text through two regex replacements. The
 * settings field starts null, and a null value counts as reports enabled.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.ResultKt;
import kotlin.Result.Failure;

public final class ErrorReporter {
    public static SettingsStore settings;
    public static final ErrorReporter instance = new ErrorReporter();
    public static final List ignoredPackages = Lists.of(new String[]{"java.net.", "javax.net.ssl", "java.security.cert", "javax.security.cert", "android.system.ErrnoException", "java.io.IOException", "java.io.FileNotFoundException", "java.io.EOFException", "java.io.InterruptedIOException", "okhttp3.", "okio.", "java.util.concurrent.TimeoutException", "org.conscrypt", "androidx.media3.", "com.google.android.exoplayer2.", "android.media.MediaCodec", "kotlinx.coroutines.JobCancellationException", "java.util.concurrent.CancellationException", "kotlin.coroutines", "kotlinx.coroutines.TimeoutCancellationException"});
    /**
     * Matches key=value pairs for the listed credential names in any letter case; the value stops
     * at &, whitespace, a quote or an angle bracket, so in user=bob&x=1 only bob is captured as
     * the value.
     */
    public static final Regex credentialPattern = new Regex("(?i)\\b(username|password|user|pass|token|auth|api_?key|secret|mac)=([^&\\s\"'<>]+)");
    /**
     * Matches http or https URLs and captures everything after the scheme up to whitespace, a
     * quote or an angle bracket.
     */
    public static final Regex urlPattern = new Regex("(?i)\\bhttps?://([^\\s\"'<>]+)");

    public static void capture(String str, Throwable e) {
        Checks.checkParameter(e, "e");
        if (!StringUtil.isBlank("https://SENTRY_KEY_PLACEHOLDER@errors.example/1")) {
            SettingsStore settings = ErrorReporter.settings;
            // Reports are sent unless settings exist and crash reports are switched off
            if (settings == null || settings.isCrashReportsEnabled()) {
                ErrorInitTask callback = new ErrorInitTask(str, 6, e);
                io.sentry.P1.c().v(callback);
            }
        }
    }

    public static void reportError(String origin, Throwable throwable) {
        capture(origin, throwable);
    }

    public static String getDeviceHash(Context context) {
        Checks.checkParameter(context, "context");
        Object androidId;
        try {
            // Any throwable from reading the secure setting is turned into a Result failure
            // instead of escaping.
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable e) {
            androidId = ResultKt.createFailure(e);
        }
        // A failure and a missing ID both become the empty string, which the blank check below
        // turns into an em dash.
        String string = (String) (androidId instanceof Failure ? null : androidId);
        if (string == null) {
            string = "";
        }
        if (StringUtil.isBlank(string)) {
            return "—";
        }
        Object digest;
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Checks.checkExpression(bytes, "getBytes(...)");
            digest = sha256.digest(bytes);
        } catch (Throwable e) {
            digest = ResultKt.createFailure(e);
        }
        byte[] bArr = (byte[]) (!(digest instanceof Failure) ? digest : null);
        if (bArr == null) {
            // Used when hashing failed: the first 8 characters of the raw ID, upper-cased with the
            // root locale so the result does not depend on the device language.
            String upperCase = StringUtil.takeFirst(8, string).toUpperCase(Locale.ROOT);
            Checks.checkExpression(upperCase, "toUpperCase(...)");
            return upperCase;
        }
        // First 6 hash bytes as hex, grouped by 4 characters and joined with dashes
        return Lists.joinToString(StringUtil.chunked(4, Lists.joinToString(Lists.take(6, bArr), "", null, null, new Mapper(14), 30)), "-", null, null, null, 62);
    }

    public static String scrubSensitiveData(String raw) {
        // Null or empty input is returned unchanged; otherwise credential pairs are replaced first
        // and URLs second, each by its own Mapper.
        if (raw != null && raw.length() != 0) {
            Mapper mapper = new Mapper(15);
            String scrubbed = credentialPattern.replace(raw, mapper);
            Mapper mapper2 = new Mapper(16);
            raw = urlPattern.replace(scrubbed, mapper2);
        }
        return raw;
    }
}
