/*
 * Ties one image request to a composition's lifecycle. acquire enqueues the request on the loader
 * and marks the state Loading. The loader's callback turns the result into a state that holds a
 * painter and posts it to the main thread. release or pause cancels the job, and drawing and
 * intrinsic size defer to whatever painter the current state holds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * A painter for an image the app's {@link ImageLoader} loads: remembered in a composition it
 * starts the request when it enters and cancels it when it leaves; it paints whatever its
 * {@link #state} holds (nothing while loading).
 */
public final class AsyncImagePainter extends Painter implements ScopeObserver {
    /**
     * One main-looper handler is shared by all painters, so every state write coming from a loader
     * callback happens on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final MutableState<AsyncImageState> state = new MutableState<>(AsyncImageState.EMPTY);
    /**
     * Set by acquire and cleared only by release. While it is held, even after the request has
     * finished, a second acquire enqueues nothing.
     */
    private Job job;

    public AsyncImagePainter(ImageLoader imageLoader, ImageRequest request) {
        this.imageLoader = imageLoader;
        this.request = request;
    }

    /** The state now; a composition that reads it recomposes when the image arrives. */
    public AsyncImageState getState() {
        return state.getValue();
    }

    @Override
    public void acquire() {
        if (job != null) {
            return;
        }
        state.setValue(new AsyncImageState.Loading(null));
        job = imageLoader.enqueue(request, result -> {
            MAIN.post(() -> state.setValue(stateOf(result)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void pause() {
        // Pausing drops the request just as leaving does, so the next acquire starts a fresh one.
        release();
    }

    @Override
    public void release() {
        if (job != null) {
            job.cancel((CancellationException) null);
            job = null;
        }
    }

    private static AsyncImageState stateOf(ImageResult result) {
        if (result instanceof ImageSuccess) {
            return new PainterSuccess(new BitmapPainter(((ImageSuccess) result).getBitmap()), result);
        }
        // Any result that is not ImageSuccess is treated as an ImageError. A bitmap error image is
        // painted directly, another drawable goes through DrawablePainter, and no drawable leaves
        // a null painter so nothing is drawn.
        ImageError error = (ImageError) result;
        if (error.getDrawable() instanceof BitmapDrawable) {
            return new AsyncImageState.Failure(new BitmapPainter(((BitmapDrawable) error.getDrawable()).getBitmap()), error);
        }
        return new AsyncImageState.Failure(error.getDrawable() == null ? null : new DrawablePainter(error.getDrawable()), error);
    }

    @Override
    public long getIntrinsicSize() {
        Painter painter = state.getValue().getPainter();
        // Returns Unspecified while nothing can be painted, so layouts do not size themselves to
        // an image that is not there.
        return painter == null ? Size.Unspecified : painter.getIntrinsicSize();
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection) {
        Painter painter = state.getValue().getPainter();
        if (painter != null) {
            painter.draw(canvas, width, height, alpha, colorFilter, layoutDirection);
        }
    }
}
