/*
 * Robolectric tests that drive a ComposeHostView inside an activity whose choreographer is paused,
 * so a frame arrives only when the test moves the main looper's clock forward. setUp builds a
 * fresh host for every test. settle then alternates frames with an exact measure and layout, which
 * lets lazy lists and grids compose, measure and place their window of items. The lazy tests read
 * the result from LazyListState's layout info and from the children of the lazy layout node. The
 * animation tests advance the clock with frames and record each recomposed value in a list, then
 * check the latest entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Lazy lists and grids compose a window of items and place them; animations reach their targets
 * over frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "es-w960dp-h540dp-mdpi")
public class LazyAndAnimationTest {
    private ComposeHostView host;

    @Before
    public void setUp() {
        // A frame comes when the looper's clock passes the next 16 ms mark.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // setup() takes the activity through create, start and resume, so the host is attached to
        // a visible window before any content is set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
    }

    /** Recomposes and lays out over a few frames until the window and the layout agree. */
    private void settle(int width, int height) {
        // The window lays the host out at the same size as the test does.
        if (host.getLayoutParams().width != width || host.getLayoutParams().height != height) {
            // setLayoutParams requests a new layout, so the params are replaced only when the size
            // actually changes.
            host.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
        // The count of rounds is fixed at six and is not tested for stability. A change that needs
        // more passes to converge, such as a scroll request followed by recomposition, would leave
        // the assertions reading an earlier layout.
        for (int i = 0; i < 6; i++) {
            frames(16);
            // EXACTLY specs force the host to the given width and height, the same size the layout
            // params carry.
            host.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            host.layout(0, 0, width, height);
        }
    }

    /** Advances the clock by {@code millis} one frame at a time, as a display would. */
    private static void frames(int millis) {
        // The loop rounds up to whole 16 ms frames. For millis 150, t runs 0, 16, …, 144, which is
        // ten steps and 160 ms. For millis 0 the clock does not move.
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Content of {@code count} items, each a full-width spacer {@code size} high; composed indices are recorded. */
    private static Function1 items(final int count, final float size, final TreeSet<Integer> composed) {
        // Each item is keyed "item" + index, so every item keeps its own key when the window
        // moves. The item body adds its index to composed every time it runs, and the TreeSet
        // keeps the indices sorted, so last() gives the highest index ever composed.
        return scope -> {
            ((LazyListScope) scope).items(count, (Function1) index -> "item" + index, null, new ComposableFunction(11, (Function4) (itemScope, index, c, changed) -> {
                composed.add((Integer) index);
                SpacerComposable.spacer((Composer) c, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), size));
                return Unit.INSTANCE;
            }, true));
            return Unit.INSTANCE;
        };
    }

    /**
     * Tests treat the first child of the host's root as the lazy layout and count its children as
     * the composed items.
     */
    private LayoutNode lazyNode() {
        return host.getRoot().getChildren().get(0);
    }

    @Test
    public void aLongListComposesOnlyAroundTheFirstVisibleItem() {
        final LazyListState state = new LazyListState();
        final TreeSet<Integer> composed = new TreeSet<>();
        host.setContent(new ComposableFunction(1, (Function2) (c, changed) -> {
            // The column has 10 px of padding above and below and 10 px between items, and its
            // 1000 items are each 50 px high.
            LazyLists.lazyColumn(null, state, new PaddingValues(0f, 10f), Arrangements.spacedBy(10f), null, null, true, null,
                    items(1000, 50f, composed), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, false));
        settle(300, 400);

        // 10 padding, then 50 + 10 per item: items 0..6 reach into the 400 px viewport.
        List<LazyListItemInfo> visible = state.getLayoutInfo().getVisibleItemsInfo();
        assertEquals(0, visible.get(0).index);
        assertEquals(6, visible.get(visible.size() - 1).index);
        // The reported offset leaves out the top padding. Item 1 has offset 60, and adding the 10
        // px padding places it at 70. Item 6 then starts at 370 and runs past 400, and item 7
        // would start at 430.
        assertEquals(70, visible.get(1).offset + 10);
        int children = lazyNode().getChildren().size();
        // Seven items are visible, and the bound allows a few more composed around them but
        // nowhere near all 1000.
        assertTrue("composed " + children + " of 1000", children >= 7 && children <= 12);
        assertTrue("item bodies run only for the window: " + composed, composed.last() < 12);

        // The request is applied on the next frames, which is why settle follows before anything
        // is read.
        state.requestScrollToItem(500, 20);
        settle(300, 400);

        assertEquals(500, state.getFirstVisibleItemIndex());
        assertEquals(20, state.getFirstVisibleItemScrollOffset());
        LayoutNode first = null;
        for (LayoutNode child : lazyNode().getChildren()) {
            // With a scroll offset of 20 and top padding of 10, item 500's top sits at 10 - 20 =
            // -10.
            if (child.getY() == -10) {
                first = child;
            }
        }
        assertTrue("item 500 is placed scrolled 20 px into the 10 px padding", first != null);
        assertEquals(500, state.getLayoutInfo().getVisibleItemsInfo().get(0).index);
        assertTrue(lazyNode().getChildren().size() <= 14);
        // Item 505 starts at -10 + 5 × 60 = 290, so it is in the window. Item 300 was skipped by
        // the jump, so its body never ran.
        assertTrue(composed.contains(500) && composed.contains(505) && !composed.contains(300));

        // Scrolling past the end stops with the last item at the end of the viewport.
        state.requestScrollToItem(999, 0);
        settle(300, 400);
        List<LazyListItemInfo> atEnd = state.getLayoutInfo().getVisibleItemsInfo();
        LazyListItemInfo last = atEnd.get(atEnd.size() - 1);
        assertEquals(999, last.index);
        // The last item has offset 330. With the 10 px padding it spans 340 to 390, and the bottom
        // padding fills the rest of the 400 px viewport.
        assertEquals(400, last.offset + 10 + last.size + 10);
    }

    @Test
    public void focusMovingOntoAnItemPastTheEdgeScrollsItIntoView() {
        final LazyListState state = new LazyListState();
        host.setContent(new ComposableFunction(2, (Function2) (c, changed) -> {
            // There is no padding and no spacing here: 100 items of 100 px in a 350 px viewport.
            LazyLists.lazyColumn(null, state, null, null, null, null, true, null, items(100, 100f, new TreeSet<Integer>()), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, false));
        settle(300, 350);
        // Items 0..3 are visible; item 4 is composed and placed just below the viewport.
        LayoutNode beyond = null;
        for (LayoutNode child : lazyNode().getChildren()) {
            // Item 4 starts at 400 in the content, past the 350 px viewport, yet it is composed
            // and placed.
            if (child.getY() == 400) {
                beyond = child;
            }
        }
        assertTrue(beyond != null);

        // Bringing item 4 (400 to 500) fully into view means scrolling by 150. That leaves item 1,
        // which spans 100 to 200, first with 50 px scrolled off.
        assertTrue(BringIntoViewResponder.bringIntoView(beyond));
        settle(300, 350);

        assertEquals(1, state.getFirstVisibleItemIndex());
        assertEquals(50, state.getFirstVisibleItemScrollOffset());
        // beyond is the node found before the scroll and is read again here, so the check expects
        // the same node to stay with item 4.
        assertEquals(350, beyond.getY() + beyond.getHeight());
    }

    @Test
    public void dpadDownWalksDownALongListAndScrollsIt() {
        final LazyListState state = new LazyListState();
        final int[] focused = {-1};
        host.setContent(new ComposableFunction(6, (Function2) (c, changed) -> {
            LazyLists.lazyColumn(null, state, null, null, null, null, true, null, (Function1) scope -> {
                ((LazyListScope) scope).items(200, null, null, new ComposableFunction(12, (Function4) (itemScope, index, ic, ichanged) -> {
                    final int i = (Integer) index;
                    Modifier item = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 100f);
                    SpacerComposable.spacer((Composer) ic, FocusModifiers.focusable(FocusModifiers.onFocusChanged(item, (Function1) focus -> {
                        if (((FocusState) focus).isFocused()) {
                            focused[0] = i;
                        }
                        return Unit.INSTANCE;
                    })));
                    return Unit.INSTANCE;
                }, true));
                return Unit.INSTANCE;
            }, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, false));
        settle(300, 350);
        assertEquals("the first item takes focus", 0, focused[0]);

        for (int i = 0; i < 10; i++) {
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            // Settling after every press lets each focus move and any scroll it causes finish
            // before the next key.
            settle(300, 350);
        }

        assertEquals(10, focused[0]);
        // Item 10 ends at 1100 px: scrolled by 750 it ends at the bottom of the 350 px viewport.
        assertEquals(7, state.getFirstVisibleItemIndex());
        assertEquals(50, state.getFirstVisibleItemScrollOffset());
        // After scrolling past item 10, the composed window stays bounded rather than growing with
        // every step.
        assertTrue(lazyNode().getChildren().size() < 20);
    }

    @Test
    public void gridPlacesItemsInRowsOfCells() {
        final LazyListState state = new LazyListState();
        host.setContent(new ComposableFunction(3, (Function2) (c, changed) -> {
            // The 10 px arrangement is the gap between cells and the 8 px one is the gap between
            // rows, so a row plus its gap is 40 + 8 = 48 px.
            Widgets.VerticalGrid(new FixedCells(3), null, state, new PaddingValues(20f, 0f, 20f, 0f), Arrangements.spacedBy(8f),
                    Arrangements.spacedBy(10f), null, true, null, items(10, 40f, new TreeSet<Integer>()), (Composer) c, 0);
            return Unit.INSTANCE;
        }, false));
        settle(330, 400);

        // 290 px between the paddings: three cells of 90 with two gaps of 10.
        List<LayoutNode> children = lazyNode().getChildren();
        // Four rows end at 3 × 48 + 40 = 184 px, well inside 400, so all ten items are composed.
        assertEquals(10, children.size());
        LayoutNode fifth = children.get(4);
        assertEquals(90, fifth.getWidth());
        // Item 4 falls in row 4 / 3 = 1 and column 4 % 3 = 1. Its x is 20 padding + 90 cell + 10
        // gap = 120, and its y is 48.
        assertEquals(20 + 100, fifth.getX());
        assertEquals(48, fifth.getY());
        assertEquals(20, children.get(9).getX());
        assertEquals(3 * 48, children.get(9).getY());
        assertEquals(4, state.getLayoutInfo().getVisibleItemsInfo().get(4).index);
        assertEquals(1, state.getLayoutInfo().getVisibleItemsInfo().get(4).column);
    }

    @Test
    public void animatedValueReachesItsTargetOverFrames() {
        // The composition reads target, so setting it recomposes and restarts the animation toward
        // the new value.
        final MutableState target = ComposerUtils.mutableStateOf(0f);
        final List<Float> seen = new ArrayList<>();
        host.setContent(new ComposableFunction(4, (Function2) (c, changed) -> {
            MutableState value = Animations.animateFloatAsState((Float) target.getValue(), Animations.tween(300, 2, Easings.linear), "test", (Composer) c, 0, 0);
            seen.add((Float) value.getValue());
            return Unit.INSTANCE;
        }, false));
        // idle() runs only the main-looper work already due, without moving the clock, so the
        // first composition records the starting value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, seen.get(seen.size() - 1), 0f);

        target.setValue(100f);
        // 150 requested becomes 160 ms of frames, about half of the 300 ms tween. The wide 20 to
        // 80 window tolerates where the animation's start falls relative to those frames.
        frames(150);
        float midway = seen.get(seen.size() - 1);
        assertTrue("midway value " + midway, midway > 20f && midway < 80f);

        frames(400);
        assertEquals(100f, seen.get(seen.size() - 1), 0f);
        // seen gains an entry on each recomposition, so an unchanged size over another 200 ms
        // shows the animation no longer asks for frames.
        int frames = seen.size();
        frames(200);
        assertEquals("a finished animation stops recomposing", frames, seen.size());
    }

    @Test
    public void infiniteTransitionRepeatsInReverse() {
        final List<Float> seen = new ArrayList<>();
        host.setContent(new ComposableFunction(5, (Function2) (c, changed) -> {
            InfiniteTransition transition = Animations.rememberInfiniteTransition("pulse", (Composer) c, 0);
            AnimatedValue pulse = Animations.animateFloat(transition, 0f, 1f,
                    Animations.infiniteRepeatable(Animations.tween(200, 2, Easings.linear), RepeatMode.Reverse, 4), "p", (Composer) c, 0, 0);
            seen.add((Float) pulse.getValue());
            return Unit.INSTANCE;
        }, false));
        float max = 0f;
        boolean cameBack = false;
        // 40 frames of 16 ms give 640 ms, enough for a 200 ms rise and the reverse leg after it.
        for (int i = 0; i < 40; i++) {
            frames(16);
            float value = seen.get(seen.size() - 1);
            max = Math.max(max, value);
            // cameBack can only turn true on a frame after max has passed 0.9, so it marks a rise
            // followed by a fall below 0.5.
            cameBack |= max > 0.9f && value < 0.5f;
        }
        assertTrue("reached " + max, max > 0.9f);
        assertTrue("went back down after reaching the top", cameBack);
    }
}
