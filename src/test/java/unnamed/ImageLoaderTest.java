/*
 * Runs the image loader against a local HTTP server and checks four things: a network fetch,
 * downscaling to the requested size, disk caching on a second load, and the error result for a
 * 404. Before each test a server starts on a free loopback port. It serves one 400 by 200 PNG at
 * /poster.png, answers 404 for every other path and counts every request. The load helper builds a
 * fresh loader and request on each call and blocks on the loader's suspending execute call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image loader fetches posters over HTTP, decodes them for their size and keeps them on disk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts every request, found or not; the cache test expects exactly one after two loads.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port; base is built from the bound port once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/poster.png");
            // A length of -1 sends headers with no body, which is what the 404 path uses.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ImageResult load(String url) throws InterruptedException {
        // Built on each call, so the two loads in the cache test share no loader state.
        ImageLoader loader = new ImageLoaderBuilder(app).build();
        ImageRequest.Builder builder = new ImageRequest.Builder(app);
        builder.data = url;
        // The 100 by 100 target bounds the decode: the 400 by 200 PNG keeps its 2:1 ratio and
        // comes out at 100 by 50.
        builder.sizeResolver = new KeyWrapper(new TargetSize(100, 100));
        ImageRequest request = builder.build();
        // Calls the suspending execute inside runBlocking, which passes the continuation and
        // returns the result on this thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.execute(request, continuation));
    }

    @Test
    public void loadsAPosterFromTheNetworkThenFromTheDiskCache() throws Exception {
        ImageResult first = load(base + "/poster.png");
        assertTrue(String.valueOf(first), first instanceof ImageSuccess);
        assertEquals(100, ((ImageSuccess) first).getBitmap().getWidth());
        assertEquals(50, ((ImageSuccess) first).getBitmap().getHeight());
        // A new loader has an empty memory cache: the bytes come from disk, not from the server.
        ImageResult second = load(base + "/poster.png");
        assertTrue(second instanceof ImageSuccess);
        assertEquals(1, hits.get());
    }

    @Test
    public void aMissingImageIsAnErrorResult() throws Exception {
        ImageResult result = load(base + "/missing.png");
        assertTrue(result instanceof ImageError);
        // The error's message carries the HTTP status code.
        assertTrue(((ImageError) result).throwable.getMessage().contains("404"));
    }
}
