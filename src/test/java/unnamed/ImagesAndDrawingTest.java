/*
 * Renders composables into real bitmaps with native graphics and checks individual pixels: a
 * tinted vector icon, path arcs and reflected curves, an image file loaded asynchronously, and a
 * border over a drawBehind fill inside an alpha layer. Each test gets a fresh activity hosting one
 * ComposeHostView. Draw sets new content on the host and calls redraw. Redraw idles the main
 * looper, measures and lays out the host at an exact size, and draws it onto a new ARGB bitmap.
 * The test that waits on background loading calls redraw repeatedly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Vector icons, images through the image loader and the drawing modifiers, drawn into bitmaps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "es-w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesAndDrawingTest {
    /**
     * Opaque red in the runtime's color form, converted from ARGB 0xffff0000; the pixel checks
     * compare it with Color.RED.
     */
    private static final long RED = ColorConverter.color(0xffff0000);
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private ComposeHostView host;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
    }

    private Bitmap draw(Function2 content, int width, int height) {
        host.setContent(new ComposableFunction(1, content, false));
        return redraw(width, height);
    }

    private Bitmap redraw(int width, int height) {
        // Idling first runs pending composition and effects, so the tree is current before
        // measuring.
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, width, height);
        // A new bitmap on each call starts transparent, so a pixel of 0 means nothing was drawn
        // there.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Filled.Pause as the first commit builds it: the paused status badge makes it and keeps it. */
    private ImageVector pauseIcon() {
        // The badge is drawn only for its side effect of building the icon, which is then read
        // from MediaPlayerUtils.pauseIcon.
        draw((c, changed) -> {
            MiscHelpers.StatusBadge(true, false, (Composer) c, 0);
            return Unit.INSTANCE;
        }, 300, 60);
        return MediaPlayerUtils.pauseIcon;
    }

    @Test
    public void vectorIconDrawsItsPathsInTheTint() {
        final ImageVector icon = pauseIcon();
        Bitmap bitmap = draw((c, changed) -> {
            // With the mdpi qualifier, size 48 makes the icon 48 pixels, so the sample points land
            // at known spots on and around its two bars.
            IconPainter.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 48), RED, (Composer) c, 432);
            return Unit.INSTANCE;
        }, 100, 100);
        assertEquals("inside the left bar", Color.RED, bitmap.getPixel(16, 24));
        assertEquals("inside the right bar", Color.RED, bitmap.getPixel(32, 30));
        assertEquals("between the bars", 0, bitmap.getPixel(24, 24));
        assertEquals("above the bars", 0, bitmap.getPixel(16, 6));
        assertEquals("outside the icon", 0, bitmap.getPixel(60, 24));
    }

    @Test
    public void arcsAndReflectedCurvesFollowSvgRules() {
        // Two half-circle arcs make a circle of radius 10 around (12, 12).
        PathBuilder circle = new PathBuilder().moveTo(2f, 12f).arcTo(10f, 10f, 0f, false, true, 22f, 12f)
                .arcToRelative(10f, 10f, 0f, false, true, -20f, 0f).close();
        RectF bounds = new RectF();
        // Converts the builder's nodes into an Android Path and reads its bounds. The circle spans
        // 2 to 22, and three of its sides are checked within 0.05.
        PathSegment.toPath(circle.nodes, new Path()).computeBounds(bounds, false);
        assertEquals(2f, bounds.top, 0.05f);
        assertEquals(22f, bounds.bottom, 0.05f);
        assertEquals(2f, bounds.left, 0.05f);
        // A reflected curve mirrors the last control point: (10, 0) about (10, 10) gives (10, 20),
        // so the second curve reaches below y 10 only through that reflection.
        PathBuilder wave = new PathBuilder().moveTo(0f, 10f).curveTo(0f, 0f, 10f, 0f, 10f, 10f).reflectiveCurveTo(20f, 20f, 20f, 10f);
        // The same RectF is reused, so these bounds overwrite the circle's.
        PathSegment.toPath(wave.nodes, new Path()).computeBounds(bounds, false);
        assertEquals(20f, bounds.bottom, 0.05f);
    }

    @Test
    public void imageFileLoadsThroughTheImageLoaderIntoTheNode() throws Exception {
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        // A solid blue 40 by 20 PNG written to a temporary file for the loader to read.
        final File file = folder.newFile("poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Function2 content = (c, changed) -> {
            // The image node is 80 by 40 with FIT scaling, and the 2:1 source scales to exactly
            // that size, so it fills the node.
            AsyncImages.asyncImage(file, SizeModifiers.size(EmptyModifier.INSTANCE, 80, 40), null, ContentScale.FIT, (Composer) c, 1573296, 4024);
            return Unit.INSTANCE;
        };
        Bitmap bitmap = draw(content, 100, 100);
        // Loading is asynchronous, so the loop redraws every 20 ms for at most 250 tries (about 5
        // seconds) until the center pixel turns blue.
        for (int i = 0; i < 250 && bitmap.getPixel(40, 20) != Color.BLUE; i++) {
            Thread.sleep(20);
            bitmap = redraw(100, 100);
        }
        assertEquals("the decoded file fills the 80 x 40 node", Color.BLUE, bitmap.getPixel(40, 20));
        assertEquals(Color.BLUE, bitmap.getPixel(78, 38));
        assertEquals("nothing outside the node", 0, bitmap.getPixel(90, 50));
    }

    @Test
    public void borderDrawsOverWhatIsDrawnBehindAndTheLayerFadesBoth() {
        Bitmap bitmap = draw((c, changed) -> {
            Modifier faded = GraphicsModifiers.alpha(EmptyModifier.INSTANCE, 0.5f);
            // Alpha comes first in the chain, so the layer covers both size and border. The
            // border, set before drawBehind, draws its 4-pixel red edge over the blue fill that
            // drawBehind paints.
            Modifier bordered = BorderModifiers.border(SizeModifiers.size(faded, 40), BorderStroke.of(4, RED), RectangleShape.INSTANCE);
            Boxes.box(GraphicsModifiers.drawBehind(bordered, scope -> {
                CanvasDrawScope s = (CanvasDrawScope) scope;
                // Fills the node's whole size with opaque blue at full alpha from offset 0.
                s.drawRect(ColorConverter.color(0xff0000ff), 0L, s.getSize(), 1f, DrawStyle.FILL);
                return Unit.INSTANCE;
            }), (Composer) c, 0);
            return Unit.INSTANCE;
        }, 100, 100);
        int edge = bitmap.getPixel(1, 20);
        int inside = bitmap.getPixel(20, 20);
        assertEquals("the border's edge is red", 255, Color.red(edge));
        assertEquals(0, Color.blue(edge));
        assertEquals("inside the border, the fill drawn behind", 255, Color.blue(inside));
        assertEquals(0, Color.red(inside));
        // Half of 255 is 127.5, so 128 is expected with a tolerance of 2 for rounding.
        assertEquals("the layer draws both at half alpha", 128, Color.alpha(inside), 2);
        assertEquals(128, Color.alpha(edge), 2);
        // x 60 lies past the 40-pixel box, so the bitmap stays transparent there.
        assertEquals("nothing outside the box", 0, bitmap.getPixel(60, 20));
    }
}
