/*
 * Describes one immutable request for data: a URI, an HTTP method code, an optional body, headers,
 * a byte position and length, a key and flags. The constructor validates position and length and
 * keeps a read-only copy of the headers, so later changes to the caller's map don't show through.
 * withOffset derives a request that starts further in, built through the same constructor checks.
 * toString renders the method code through methodName.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Assertions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataRequestSpec {

    public final byte[] httpBody;
    public final int httpMethod;
    public final Map httpHeaders;
    public final String key;
    public final long length;
    public final long position;
    public final Uri uri;
    public final int flags;

    static {
        // Runs once when the class is loaded and registers this module name with the media3
        // library info.
        MediaLibraryInfo.registerModule("media3.datasource");
    }

    public DataRequestSpec(Uri uri, int httpMethod, byte[] httpBody, Map headers, long position, long length, String key, int flags) {
        Assertions.checkArgument(position >= 0);
        Assertions.checkArgument(position >= 0);
        // Length must be positive or exactly -1; zero and any other negative value throw, and
        // withOffset carries -1 through unchanged.
        Assertions.checkArgument(length > 0 || length == -1);
        // Throws NullPointerException for a null uri before any field is set.
        uri.getClass();
        this.uri = uri;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so readers need to test only for null.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // The HashMap copy throws NullPointerException for null headers.
        this.httpHeaders = Collections.unmodifiableMap(new HashMap(headers));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Only codes 1, 2 and 3 have names and any other code throws, so toString also throws for a
     * request built with such a code.
     */
    public static String methodName(int i) {
        if (i == 1) return "GET";
        if (i == 2) return "POST";
        if (i == 3) return "HEAD";
        throw new IllegalStateException();
    }

    /**
     * Moves the start forward by offset and shrinks the length by the same amount. For example,
     * position 100, length 500 and offset 20 give position 120 and length 480, while a length of
     * -1 stays -1. The new request goes through the constructor, so an offset that drops the
     * length to zero or below, or makes the position negative, throws there.
     */
    public final DataRequestSpec withOffset(long offset) {
        long currentLength = this.length;
        long newLength = currentLength == -1 ? -1L : currentLength - offset;
        // A zero offset changes nothing, so the same instance is returned instead of a copy.
        if (offset == 0 && currentLength == newLength) {
            return this;
        }
        return new DataRequestSpec(
                this.uri,
                this.httpMethod,
                this.httpBody,
                this.httpHeaders,
                this.position + offset,
                newLength,
                this.key,
                this.flags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        sb.append(methodName(this.httpMethod));
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        return KeyUtils.appendAndBuild(sb, this.flags, "]");
    }
}
