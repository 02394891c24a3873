package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** A surface over a texture and the decoders that render into it. */
public final class SurfaceState {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture texture;
    public Surface surface;

    public SurfaceState(int textureName) {
        texture = new SurfaceTexture(textureName);
        surface = new Surface(texture);
    }
}
