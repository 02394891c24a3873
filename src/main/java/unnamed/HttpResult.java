/*
 * Immutable value holding a response body with its byte count and elapsed milliseconds, compared
 * and hashed by all three fields.
 */
package unnamed;

public final class HttpResult {
    public final String body;
    public final long bytes;
    public final long elapsedMs;

    public HttpResult(long bytes, long elapsedMs, String body) {
        this.body = body;
        this.bytes = bytes;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResult)) {
            return false;
        }
        HttpResult httpResult = (HttpResult) obj;
        String otherBody = httpResult.body;
        // Any one of the three fields differing makes the results unequal; this is the same field
        // set hashCode combines, so equal results hash alike.
        if (!Checks.areEqual(this.body, otherBody) || this.bytes != httpResult.bytes || this.elapsedMs != httpResult.elapsedMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long elapsed = this.elapsedMs;
        // Combines the body hash (pre-scaled by 31) and bytes through KeyUtils.mix, then adds the
        // hash of the elapsed time.
        return Long.hashCode(elapsed) + KeyUtils.mix(this.body.hashCode() * 31, 31, this.bytes);
    }

    @Override
    public final String toString() {
        return "HttpResult(body=" + this.body + ", bytes=" + this.bytes + ", elapsedMs=" + this.elapsedMs + ")";
    }
}
