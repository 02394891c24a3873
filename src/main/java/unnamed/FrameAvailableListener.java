/*
 * Sets the target FrameFlag's frameReady to true whenever the SurfaceTexture reports a new frame;
 * nothing here clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameFlag target;

    public FrameAvailableListener(FrameFlag frameFlag) {
        this.target = frameFlag;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.target.frameReady.set(true);
    }
}
