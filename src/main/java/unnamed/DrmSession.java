/*
 * Mirrors the media3 DRM session contract of state, error, crypto config, scheme and reference
 * counting, and adds a helper that swaps one session reference for another.
 */
package unnamed;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.UUID;

public interface DrmSession {
    CryptoConfig getCryptoConfig();

    androidx.media3.exoplayer.drm.DrmSession.DrmSessionException getError();

    int getState();

    UUID getSchemeUuid();

    boolean hasMimeType(String str);

    void acquire(DrmSessionEventListener.EventDispatcher eventDispatcher);

    void release(DrmSessionEventListener.EventDispatcher eventDispatcher);

    boolean requiresSecureDecoder();

    public static void replaceSession(DrmSession drmSession, DrmSession drmSession2) {
        // Passing the same instance twice does nothing. Otherwise the second argument is released
        // and the first acquired, with null arguments skipped and no event dispatcher passed.
        if (drmSession != drmSession2) {
            if (drmSession2 != null) {
                drmSession2.release(null);
            }
            if (drmSession != null) {
                drmSession.acquire(null);
            }
        }
    }
}
