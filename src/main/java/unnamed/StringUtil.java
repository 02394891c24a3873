/*
 * Sets up an HTTP proxy tunnel over an already connected socket, and gives static wrappers over
 * kotlin.text for the rest of the code to call. proxyConnect writes a CONNECT request, checks the
 * status line, then drains the proxy's headers through readLine so the socket is left at the start
 * of tunnel data. The other members pass straight to StringsKt or HexExtensionsKt, sometimes with
 * the count or delimiter first, and fix some library arguments such as case sensitivity or the pad
 * character. No member keeps state between calls.
 */
package unnamed;

import java.util.List;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text) under the spellings the renamed code uses. Several
 * members take the count or the delimiter first, as R8's outlined calls pass them; an int
 * {@code mask} argument is a Kotlin default-argument mask whose defaulted arguments take their
 * default values.
 */
public final class StringUtil {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private StringUtil() {
    }

    /**
     * Opens a tunnel to {@code host:port} through the HTTP proxy {@code socket} is connected to
     * (CONNECT), with {@code authorization} as Proxy-Authorization when given.
     */
    public static void proxyConnect(java.net.Socket socket, String host, String authorization, int port) throws java.io.IOException {
        // For host h, port 8080 and no authorization this is "CONNECT h:8080 HTTP/1.1\r\nHost:
        // h:8080\r\n\r\n", and the trailing blank line ends the request headers.
        String request = "CONNECT " + host + ":" + port + " HTTP/1.1\r\nHost: " + host + ":" + port + "\r\n"
                + (authorization != null ? "Proxy-Authorization: " + authorization + "\r\n" : "") + "\r\n";
        java.io.OutputStream out = socket.getOutputStream();
        out.write(request.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        out.flush();
        java.io.InputStream in = socket.getInputStream();
        String status = readLine(in);
        String[] parts = status.split(" ");
        // A status line such as "HTTP/1.1 200 Connection established" splits so that parts[1] is
        // "200". Any other code, including other 2xx codes, fails here, and so does an empty
        // status line, which splits into a single part.
        if (parts.length < 2 || !parts[1].equals("200")) {
            throw new java.io.IOException("proxy CONNECT failed: " + status);
        }
        // Reading stops at the first empty line, which leaves the socket at the first byte of
        // tunnel data. If the proxy closes before sending that line, readLine throws EOFException.
        while (!readLine(in).isEmpty()) {
            // headers of the proxy's answer end with an empty line
        }
    }

    /**
     * Reads one byte at a time up to '\n', so it never reads past the line. Every '\r' is dropped
     * and each byte becomes one char.
     */
    private static String readLine(java.io.InputStream in) throws java.io.IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        // End of stream only counts as an error when nothing was read, so a last line without '\n'
        // is still returned. The empty line that ends the headers has to come from an actual
        // "\r\n".
        if (c == -1 && line.length() == 0) {
            throw new java.io.EOFException("proxy closed the connection");
        }
        return line.toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Checks length only, so "  " is not empty here.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // True for null or for text made only of whitespace, such as "\t ".
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        // Gives the same result as isNullOrBlank.
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimOrEmpty(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimChars(String text, char... chars) {
        // Removes only the given chars from both ends, so trimChars("--a-b--", '-') returns "a-b".
        return StringsKt.trim(text, chars);
    }

    public static String trimStart(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String trimTrailing(String text, char[] chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsWord(CharSequence text, CharSequence word, boolean ignoreCase) {
        return StringsKt.contains(text, word, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        // The match is case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean sameText(String text, String other, boolean ignoreCase) {
        // The comparison is null-safe, so two nulls compare equal.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // If bit 2 of mask is set, the default start 0 replaces startIndex: with mask 2 and
        // startIndex 5, the search still begins at index 0. The match is case-sensitive.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static String take(int count, String text) {
        // A count above the length returns the whole text, and a negative count throws
        // IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    public static String firstChars(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String prefix(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String suffix(int count, String text) {
        // Keeps the last count chars, so suffix(2, "abcd") returns "cd".
        return StringsKt.takeLast(text, count);
    }

    public static String drop(int count, String text) {
        // drop(2, "abcdef") returns "cdef".
        return StringsKt.drop(text, count);
    }

    public static String dropLast(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    public static List chunked(int size, CharSequence text) {
        // The last chunk may be shorter: chunked(2, "abcde") returns ["ab", "cd", "e"]. A size of
        // zero or less throws.
        return StringsKt.chunked(text, size);
    }

    public static String padStart(int length, String text) {
        // Pads with '0' on the left: padStart(3, "7") returns "007". Text that is already long
        // enough is returned unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String removeSuffix(String text, char suffix) {
        // The char is turned into a one-char string, and the text changes only when it ends with
        // that char.
        return StringsKt.removeSuffix(text, String.valueOf(suffix));
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, and the match is case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List split(CharSequence text, char[] delimiters, int mask) {
        // Splits at each of the given chars with no limit, so empty parts are kept: "a,b,,c" on
        // ',' gives ["a", "b", "", "c"].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBefore(String text, char delimiter) {
        // Passing text as the missing value means text without the delimiter comes back whole.
        // "k=v" on '=' gives "k".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String beforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        // Splits at the first occurrence, so "a=b=c" after "=" gives "b=c". missing is returned
        // when the delimiter is absent.
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String afterChar(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String buildErrorDetail(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        // Splits at the last occurrence, so "a/b/c" after '/' gives "c".
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringAfterLastChar(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        // Returns null both for text that is not a number and for overflow, such as "2147483648".
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String toHexString(byte[] bytes) {
        // The default format gives lower-case hex with no separators, so bytes 0x0A and 0xFF give
        // "0aff".
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }

    public static String concat(Object first, Object second) {
        // A null at either position prints as "null", so concat(null, 5) gives "null5".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        // The value and suffix are appended to the caller's builder, which keeps them, and the
        // result is the builder's whole contents. A builder holding "x=", with 5 and ';', gives
        // "x=5;".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
