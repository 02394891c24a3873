/*
 * Unchecked Error with a message and an optional cause; catch (Exception) misses it.
 */
package unnamed;

public final class MediaError extends Error {
    public MediaError(String str) {
        super(str);
    }

    public MediaError(String str, Throwable th) {
        super(str, th);
    }
}
