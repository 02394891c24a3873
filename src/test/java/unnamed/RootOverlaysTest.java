/*
 * Hosts RootOverlays.ExitPrompt in a ComposeHostView inside a bare Activity, with callbacks that
 * log "exit" on confirm and "stay" on dismiss. Each key press sends a down and an up event to the
 * host, then idles and lays out again, so the prompt's reaction is recorded before the log is
 * checked. Both ENTER on the first focus and BACK must log "stay" exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The root's exit prompt: the focus starts on cancel, so only a deliberate choice leaves the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "es-w960dp-h540dp-mdpi")
public class RootOverlaysTest {
    private ComposeHostView host;
    /**
     * A fresh list for each test, since JUnit builds a new instance for each method.
     */
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
        Function0 confirm = () -> {
            log.add("exit");
            return Unit.INSTANCE;
        };
        Function0 dismiss = () -> {
            log.add("stay");
            return Unit.INSTANCE;
        };
        // The lambda casts its first argument to Composer and passes 0 as the last argument of
        // ExitPrompt.
        host.setContent(new ComposableFunction(1, (kotlin.jvm.functions.Function2) (c, changed) -> {
            RootOverlays.ExitPrompt(confirm, dismiss, (Composer) c, 0);
            return Unit.INSTANCE;
        }, false));
        layout();
    }

    private void layout() {
        // Idling first runs the pending composition, so there are nodes to measure.
        shadowOf(Looper.getMainLooper()).idle();
        // 960 by 540 pixels at mdpi equals the configured 960dp by 540dp.
        host.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 960, 540);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int keyCode) {
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // The up event is sent as well, so that a reaction on key release also happens.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        layout();
    }

    @Test
    public void enterOnTheFirstFocusStays() {
        press(KeyEvent.KEYCODE_ENTER);
        // An exact list rules out an "exit" entry and a second call.
        assertEquals(List.of("stay"), log);
    }

    @Test
    public void backDismissesThePrompt() {
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(List.of("stay"), log);
    }
}
