/*
 * Gives a channel screen its glow colour by suspending the launched effect until one background
 * logo read finishes. invoke hands the read to a shared loader thread, and that thread either
 * resumes the wait at once when no colour comes out, or posts the colour write to the main thread.
 * The write happens only if both the wait and the launch are still active. averageColor does the
 * network fetch, the decode and the one-pixel scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ambilight colour of a channel (launched on its logo URL): the logo is read through the app's
 * client and scaled to one pixel, whose colour (the logo's average) becomes the glow; without a logo
 * the accent stays. A relaunch drops a colour that arrives late.
 */
public final class AmbientColorEffect implements Function2 {
    /**
     * One thread is shared by every effect, so logo reads run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    /**
     * Posts back to the main thread, so the ambientColor write never happens on the loader thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Channel channel;
    public final Context context;
    public final MutableState ambientColor;

    /**
     * The continuation argument is not kept; invoke suspends on the one it receives.
     */
    public AmbientColorEffect(Channel channel, Context context, MutableState ambientColor, Continuation continuation) {
        this.channel = channel;
        this.context = context;
        this.ambientColor = ambientColor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        final String url = channel.getLogoUrl();
        // Only http and https URLs are fetched. A null URL or any other scheme sets the accent and
        // returns at once without suspending.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            ambientColor.setValue(ColorValue.box(ColorPalette.accent));
            return Unit.INSTANCE;
        }
        // The launch context is captured here so the main thread can later tell whether a relaunch
        // has cancelled this run.
        final CoroutineContext launch = ((Continuation) continuation).getContext();
        final CancellableContinuationImpl done = new CancellableContinuationImpl(IntrinsicsKt.intercepted((Continuation) continuation), 1);
        // Ties the wait to the launching job, so a cancellation ends the suspension.
        done.initCancellability();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the loader thread, keeping the network read and the decode off the main
                // thread.
                final Integer argb = averageColor(url);
                if (argb == null) {
                    // With no colour, the wait ends from the loader thread and the previous
                    // ambientColor is left as it was.
                    done.resumeWith(Unit.INSTANCE);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A colour arriving after a relaunch or cancellation fails one of these
                        // checks and is dropped.
                        if (done.isActive() && JobKt.isActive(launch)) {
                            // The OR forces full opacity, so an average of 0x80336699 is stored as
                            // 0xFF336699.
                            ambientColor.setValue(ColorValue.box(ColorConverter.color(argb | 0xFF000000)));
                            done.resumeWith(Unit.INSTANCE);
                        }
                    }
                });
            }
        });
        // Returns the suspension marker while the read is pending, or the result if the wait has
        // already been resumed.
        return done.getResult();
    }

    /** The average colour of the image at {@code url}, null when it can't be read. */
    static Integer averageColor(String url) {
        // try-with-resources closes the response on every return path.
        try (Response response = HttpSupport.defaultClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            Bitmap logo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (logo == null) {
                return null;
            }
            // Filtered scaling to 1×1 blends all of the logo's pixels into the single pixel read
            // next.
            Bitmap pixel = Bitmap.createScaledBitmap(logo, 1, 1, true);
            return pixel.getPixel(0, 0);
        } catch (Exception unreadable) {
            // A bad URL, a network error or a decoding failure all end up as null.
            return null;
        }
    }
}
