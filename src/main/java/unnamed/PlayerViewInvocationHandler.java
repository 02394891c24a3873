/*
 * Handles calls made on a dynamic proxy: only a call named onImageAvailable acts, posting an
 * ImageAvailableTask built from the player view and the call's second argument cast to Bitmap;
 * every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewInvocationHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewInvocationHandler(PlayerView playerView) {
        super();
        this.playerView = playerView;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] array) {
        int i;
        i = PlayerView.S;
        final PlayerView playerView = this.playerView;
        if (method.getName().equals("onImageAvailable")) {
            playerView.A.post(new ImageAvailableTask(playerView, 14, (Bitmap) array[1]));
        }
        return null;
    }
}
