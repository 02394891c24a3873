package unnamed;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.SSLException;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Short codes for refresh failures ("dns:host", "timeout", "http:503"...) and blocked-page detection. */
public final class ErrorCodes {
    private ErrorCodes() {
    }
    /**
     * Pulls a hostname out of an error message. First it looks for "to <host>" followed by '/' or
     * ':', as in "connect to host.example:443". Failing that, it takes the first run of letters,
     * digits, dots and hyphens that contains a dot, as in "resolve host \"host.example\"". A
     * version number such as 2.0 also qualifies. Returns "" when neither pattern matches.
     */
    public static String extractHost(String str) {
        Pattern pattern = Pattern.compile("to ([A-Za-z0-9.\\-]+)[/:]");
        Checks.requireExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(str);
        Checks.requireExpressionValue(matcher, "matcher(...)");
        MatchResult matchEntire = new Regex(pattern).find(str, 0);
        if (matchEntire != null) {
            String hostMatch = matchEntire.getGroupValues().get(1);
            if (hostMatch != null) {
                return hostMatch;
            }
        }
        Pattern pattern2 = Pattern.compile("([A-Za-z0-9\\-]+\\.[A-Za-z0-9.\\-]+)");
        Checks.requireExpressionValue(pattern2, "compile(...)");
        Matcher matcher2 = pattern2.matcher(str);
        Checks.requireExpressionValue(matcher2, "matcher(...)");
        MatchResult matchEntire1 = new Regex(pattern2).find(str, 0);
        if (matchEntire1 != null) {
            return matchEntire1.getGroupValues().get(1);
        }
        return "";
    }

    /**
     * Turns a throwable into a short code; null gives "error:desconocido". The type checks run
     * before the cause is examined, so a wrapper that is itself one of these types reports its own
     * code.
     */
    public static String describeError(Throwable th) {
        if (th == null) {
            return "error:desconocido";
        }
        String message = th.getMessage();
        String fallbackName = "";
        if (message == null) {
            message = "";
        }
        String rawMessage = message;
        if (th instanceof UnknownHostException) {
            // The host comes from the message: "Unable to resolve host \"host.example\": ..."
            // gives "dns:host.example".
            return KeyUtils.concatPrefixed("dns:", extractHost(rawMessage));
        }
        if (th instanceof SocketTimeoutException) {
            return "timeout";
        }
        if (th instanceof SSLException) {
            return "tls";
        }
        if (th instanceof ConnectException) {
            Pattern pattern = Pattern.compile("/(127\\.\\d+\\.\\d+\\.\\d+|0\\.0\\.0\\.0|::1)[:\\]]");
            Checks.requireExpressionValue(pattern, "compile(...)");
            if (pattern.matcher(rawMessage).find()) {
                return KeyUtils.concatPrefixed("dns_fake:", extractHost(rawMessage));
            }
            return KeyUtils.concatPrefixed("connect:", extractHost(rawMessage));
        }
        if (th instanceof IllegalStateException) {
            Pattern pattern2 = Pattern.compile("HTTP (\\d{3})");
            Checks.requireExpressionValue(pattern2, "compile(...)");
            Matcher matcher = pattern2.matcher(rawMessage);
            Checks.requireExpressionValue(matcher, "matcher(...)");
            // "HTTP 503 ..." gives "http:503". Without a three-digit status, the code is "error:"
            // plus the message passed through StringUtil.truncate(80, ...).
            MatchResult found = new Regex(pattern2).find(rawMessage, 0);
            if (found != null) {
                String prefixed = "http:" + found.getGroupValues().get(1);
                if (prefixed != null) {
                    return prefixed;
                }
            }
            return "error:".concat(StringUtil.truncate(80, rawMessage));
        }
        Throwable cause = th.getCause();
        // A cause that is the throwable itself is ignored; otherwise the cause's code is returned.
        // The fallback below therefore runs only for throwables with no usable cause.
        if (cause != null) {
            if (cause == th) {
                cause = null;
            }
            if (cause != null) {
                String causeDescription = describeError(cause);
                if (causeDescription != null) {
                    return causeDescription;
                }
            }
        }
        // The fallback shape is "error:<SimpleName> <message>". With an empty message, the
        // trailing space goes through StringUtil.trimOrEmpty.
        String simpleName = th.getClass().getSimpleName();
        return StringUtil.trimOrEmpty("error:" + (simpleName != null ? simpleName : fallbackName) + " "
                + StringUtil.truncate(80, rawMessage)).toString();
    }

    /**
     * Classifies a response body. Returns null when the body does not start with '<' after
     * trimming, "blocked" when any keyword appears, and "html" otherwise. The markup test uses the
     * trimmed text, but the keyword search uses the untrimmed body; each is passed through
     * StringUtil.truncate first.
     */
    public static String detectBlockedPage(String body) {
        Checks.requireParam(body, "body");
        String trimmedText = StringUtil.trimText(body).toString();
        String truncated = StringUtil.truncate(600, trimmedText);
        boolean startsWithTag = StringUtil.startsWith(truncated, "<", false);
        if (!startsWithTag) {
            return null;
        }
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale. New
        // keywords must be written in lowercase to match.
        String truncatedLower = StringUtil.truncate(8000, body).toLowerCase(Locale.ROOT);
        Checks.requireExpressionValue(truncatedLower, "toLowerCase(...)");
        boolean hasBlockedKeyword = StringUtil.containsWord(truncatedLower, "bloquead", false);
        boolean hasSentencia = StringUtil.containsWord(truncatedLower, "sentencia", false);
        boolean hasLaLiga = StringUtil.containsWord(truncatedLower, "laliga", false);
        boolean hasJuzgado = StringUtil.containsWord(truncatedLower, "juzgado", false);
        boolean hasCourtOrder = StringUtil.containsWord(truncatedLower, "court order", false);

        // The non-short-circuit | means all five searches run on every call.
        boolean isBlocked = hasBlockedKeyword | hasSentencia | hasLaLiga | hasJuzgado | hasCourtOrder;
        return isBlocked ? "blocked" : "html";
    }
}
