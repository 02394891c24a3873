/*
 * Hosts small composables written directly against the Composer in a ComposeHostView on a
 * Robolectric activity, then checks recomposition, layout, effects, drawing, the script driver and
 * back handling. Each test hands setContent a ComposableFunction, then idles the main looper so
 * composition and effects run. Where sizes matter, each test measures and lays the host out with
 * exact specs. The helpers node and text emit layout and text nodes, Label counts how often its
 * body runs, and texts reads back the strings of the resulting tree in traversal order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The composition runtime: composables written in the explicit-composer style of the first commit,
 * hosted in a {@link ComposeHostView}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "es-w960dp-h540dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeRuntimeTest {
    /**
     * Recreated before every test on a fresh activity and set as its content view, so no test
     * composes into another test's host.
     */
    private ComposeHostView host;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
    }

    private void layout(int width, int height) {
        // Idling first lets composition work posted to the main looper finish, so the tree being
        // measured matches the latest content; EXACTLY specs force the host to the given size
        // whatever its content asks for.
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, width, height);
    }

    /** The inlined Layout(): a node with a policy, a modifier and content. */
    static void node(Composer c, MeasurePolicy policy, Modifier modifier, Runnable content) {
        // The key hash and the composition locals are captured before the node group is opened, in
        // the order the inlined Layout uses.
        int hash = Long.hashCode(c.compoundKeyHash);
        CompositionLocals locals = c.currentCompositionLocalMap();
        c.startReusableNode();
        // On first composition a new node is created; on recomposition the node already in this
        // slot is reused, and the Updater calls below apply the current policy, locals, key hash
        // and modifier to it.
        if (c.inserting) {
            c.createNode(ComposeNodeKeys.constructor);
        } else {
            c.useNode();
        }
        Updater.set(c, ComposeNodeKeys.setMeasurePolicy, policy);
        Updater.set(c, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(c, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(c, ComposeNodeKeys.initNode);
        Updater.set(c, ComposeNodeKeys.setModifier, modifier);
        // Content runs between startReusableNode and end(true), so any nodes it emits become
        // children of this node; end(true) then closes the node group.
        content.run();
        c.end(true);
    }

    static void text(Composer c, String value) {
        // Emits plain 16sp text with the other style parameters null or zero, for tests where only
        // the string matters.
        TextComposable.text(value, null, 0L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 2 | 4 | 32 | 64 | 128 | 512 | 1024 | 2048 | 4096 | 16384 | 65536);
    }

    /** A restartable composable without parameters that counts how often its body runs. */
    static final class Label {
        /**
         * Bumped only when the body executes, not when the group is skipped.
         */
        int runs;
        final String value;

        Label(String value) {
            this.value = value;
        }

        void compose(Composer c, int changed) {
            c.startRestartGroup(7001);
            // Bit 1 of changed forces the body to run; without it the group is skipped whenever
            // the composer reports skipping, which keeps runs at 1 for a Label that nothing
            // invalidates.
            if ((changed & 1) == 0 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                runs++;
                text(c, value);
            }
            // When a scope is returned, its update block re-enters compose with bit 1 set, so a
            // restart runs the body instead of skipping it again.
            RestartScope scope = c.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = (nc, ignored) -> {
                    compose((Composer) nc, ComposerUtils.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                };
            }
        }
    }

    /**
     * Walks every node under the given one and folds each modifier chain, appending the text of
     * each TextElement in traversal order; the fold's accumulator is unused, so null goes in and
     * comes back out.
     */
    static List<String> texts(LayoutNode node) {
        final List<String> out = new ArrayList<>();
        node.forEachNode(n -> n.getModifier().foldIn((acc, element) -> {
            if (element instanceof TextElement) {
                out.add(((TextElement) element).text);
            }
            return acc;
        }, null));
        return out;
    }

    @Test
    public void stateWriteRecomposesTheReadingScopeAndSkipsTheRest() {
        // Only the composable lambda reads count, so a write restarts that lambda alone: its body
        // count goes from 1 to 2 while Label, outside it and reading no state, stays at 1.
        final MutableState count = ComposerUtils.mutableStateOf(0);
        final Label label = new Label("fixed");
        final int[] bodyRuns = {0};
        host.setContent(new ComposableFunction(1, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            node(c, Columns.columnPolicy(Arrangements.Top, Alignments.start, c, 0), EmptyModifier.INSTANCE, () -> {
                label.compose(c, 0);
                ComposableLambdas.composableLambda(5, (Function2) (c2, ch2) -> {
                    bodyRuns[0]++;
                    text((Composer) c2, "Count " + count.getValue());
                    return Unit.INSTANCE;
                }, c).invoke(c, 0);
            });
            return Unit.INSTANCE;
        }, false));
        layout(400, 300);
        assertEquals(List.of("fixed", "Count 0"), texts(host.getRoot()));

        count.setValue(1);
        // The write schedules recomposition on the main looper; idling runs it before the tree is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("fixed", "Count 1"), texts(host.getRoot()));
        assertEquals("the label reads no state and is skipped", 1, label.runs);
        assertEquals(2, bodyRuns[0]);
        // Writing the value the state already holds must schedule no restart, so after the next
        // idle the lambda body has still run only twice.
        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an equal value invalidates nothing", 2, bodyRuns[0]);
    }

    @Test
    public void rowSharesWeightsAfterFixedChildrenAndBoxCentres() {
        host.setContent(new ComposableFunction(2, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            // The row fills the 400px width and pads 20 on each side; its weighted children take
            // the space left after the fixed spacer and the spacedBy(10) gaps.
            node(c, Rows.rowPolicy(Arrangements.spacedBy(10), Alignments.centerVertically, c, 0),
                    Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 20), () -> {
                        SpacerComposable.spacer(c, SizeModifiers.size(EmptyModifier.INSTANCE, 50));
                        SpacerComposable.spacer(c, SizeModifiers.height(LayoutWeight.INSTANCE.weight(EmptyModifier.INSTANCE, 1f, true), 30));
                        node(c, Boxes.measurePolicy(Alignments.center, false),
                                SizeModifiers.height(WeightModifierFactory.INSTANCE.weight(EmptyModifier.INSTANCE, 2f, true), 40), () ->
                                        SpacerComposable.spacer(c, SizeModifiers.size(EmptyModifier.INSTANCE, 10)));
                    });
            return Unit.INSTANCE;
        }, false));
        layout(400, 300);

        LayoutNode row = host.getRoot().getChildren().get(0);
        assertEquals(400, row.getWidth());
        // The row is 90 tall because its tallest child is 50 and the padding adds 20 above and
        // below.
        assertEquals(90, row.getHeight());
        List<LayoutNode> children = row.getChildren();
        // 360 inside the padding, 50 fixed and two gaps of 10: 290 left, split 1:2.
        assertEquals(50, children.get(0).getWidth());
        assertEquals(97, children.get(1).getWidth());
        assertEquals(193, children.get(2).getWidth());
        // Positions are measured inside the padding: the second child starts after 50 plus a 10
        // gap at 60, the third at 60 + 97 + 10 = 167.
        assertEquals(0, children.get(0).getX());
        assertEquals(60, children.get(1).getX());
        assertEquals(167, children.get(2).getX());
        // The 30-tall spacer centred in the 50px content height sits at (50 - 30) / 2 = 10.
        assertEquals("centred vertically in the row", 10, children.get(1).getY());
        LayoutNode inner = children.get(2).getChildren().get(0);
        // The box is 193 by 40 and centres its 10x10 child at (193 - 10) / 2 = 91.5, asserted as
        // 92, and (40 - 10) / 2 = 15.
        assertEquals(92, inner.getX());
        assertEquals(15, inner.getY());
    }

    @Test
    public void effectsLiveAsLongAsTheirGroup() {
        final MutableState shown = ComposerUtils.mutableStateOf(Boolean.TRUE);
        final List<String> events = new ArrayList<>();
        host.setContent(new ComposableFunction(3, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            // The replace group keyed 11 wraps the conditional, so when shown turns false the
            // effect's group leaves the composition and its onDispose callback runs; the first
            // idle runs the initial composition and records setup.
            c.startReplaceGroup(11);
            if ((Boolean) shown.getValue()) {
                Effects.disposable("key", (Function1) scope -> {
                    events.add("setup");
                    return ((DisposableEffectScope) scope).onDispose((Function0) () -> {
                        events.add("dispose");
                        return Unit.INSTANCE;
                    });
                }, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setup"), events);

        shown.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("setup", "dispose"), events);
    }

    @Test
    public void textIsMeasuredWithItsStyleAndDrawn() {
        host.setContent(new ComposableFunction(4, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            node(c, Boxes.measurePolicy(Alignments.topStart, false),
                    BackgroundModifiers.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ColorConverter.color(0xff000000L), RectangleShape.INSTANCE), () ->
                            TextComposable.text("Hola", null, ColorConverter.color(0xffffffffL), TextUnits.sp(40), FontWeights.bold, null, 0L, null, 0L, 0,
                                    false, 1, 0, ThemeColors.DEFAULT.bodyLarge, c, 0, 0, 2 | 128 | 512 | 1024 | 2048 | 4096 | 8192 | 16384));
            return Unit.INSTANCE;
        }, false));
        layout(300, 200);

        LayoutNode text = host.getRoot().getChildren().get(0).getChildren().get(0);
        assertTrue(text.getWidth() > 40 && text.getWidth() < 300);
        assertTrue("40sp text is at least 40px tall at mdpi", text.getHeight() >= 40);
        // Drawing the host into a bitmap of its size checks painting as well as layout: the
        // bottom-right corner lies outside the top-start text and must show the black background.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(299, 199));
        boolean white = false;
        // The text sits at top-start, so its bounds begin at 0,0; both loop conditions test white,
        // so the scan stops at the first white pixel.
        for (int x = 0; x < text.getWidth() && !white; x++) {
            for (int y = 0; y < text.getHeight() && !white; y++) {
                white = bitmap.getPixel(x, y) == Color.WHITE;
            }
        }
        assertTrue("the text is drawn in white", white);
    }

    @Test
    public void scriptDrivesTheHostedComposition() throws Exception {
        // Builds its own activity controller because AppRun.Driver takes the controller rather
        // than the view.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ComposeHostView view = new ComposeHostView(controller.get());
        controller.get().setContentView(view);
        final MutableState backs = ComposerUtils.mutableStateOf(0);
        view.setContent(new ComposableFunction(6, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            // The back handler bumps backs with peek and the text reads it with getValue, so each
            // BACK key changes the shown count.
            Effects.backHandler(true, (Function0) () -> {
                backs.setValue((Integer) backs.peek() + 1);
                return Unit.INSTANCE;
            }, c, 0, 0);
            text(c, "Back " + backs.getValue());
            return Unit.INSTANCE;
        }, false));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        File shot = File.createTempFile("shot", ".png");
        // The script dumps the tree, sends BACK, dumps again and writes a screenshot to the temp
        // file, printing through an autoflushing UTF-8 stream.
        new AppRun.Driver(controller, new PrintStream(out, true, "UTF-8"))
                .run(new StringReader("dump\nkey BACK\ndump\nshot " + shot.getPath() + "\n"));

        String printed = out.toString("UTF-8");
        // The first dump gives the text and focus lines before the key, the second shows the count
        // raised to 1; only this prefix of the output is compared.
        assertTrue(printed, printed.startsWith("text \"Back 0\" at 0,0\nfocus: none\ntext \"Back 1\" at 0,0\n"));
        java.awt.image.BufferedImage png = javax.imageio.ImageIO.read(shot);
        // The PNG is as wide as the activity's decor view, so the shot is taken at the window's
        // width.
        assertEquals(controller.get().getWindow().getDecorView().getWidth(), png.getWidth());
    }

    @Test
    public void backGoesToTheLatestEnabledHandler() {
        final List<String> backs = new ArrayList<>();
        final MutableState innerEnabled = ComposerUtils.mutableStateOf(Boolean.TRUE);
        host.setContent(new ComposableFunction(5, (Function2) (cArg, changed) -> {
            Composer c = (Composer) cArg;
            Effects.backHandler(true, (Function0) () -> backs.add("outer"), c, 0, 0);
            Effects.backHandler((Boolean) innerEnabled.getValue(), (Function0) () -> backs.add("inner"), c, 0, 0);
            return Unit.INSTANCE;
        }, false));
        shadowOf(Looper.getMainLooper()).idle();

        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        innerEnabled.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(List.of("inner", "outer"), backs);
        // Toggling inner's enabled flag and idling must leave no invalidation pending.
        assertFalse(host.getComposer().hasInvalidations());
    }
}
