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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player's quick menu and guide: the focus starts where they say, OK runs the focused entry, BACK closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-mdpi")
public class PlayerMenusTest {
    private ComposeHostView host;
    private final List<String> log = new ArrayList<>();

    private void show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableFunction(1, content, false));
        layout();
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 960, 540);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int keyCode) {
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        layout();
    }

    private ActionCallback logs(String entry) {
        return () -> {
            log.add(entry);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void quickMenuRunsTheFocusedItemAndBackCloses() {
        ArrayList items = new ArrayList();
        items.add(new QuickMenuItem(MenuIcons.guide(), "Guía", logs("guide")));
        items.add(new QuickMenuItem(MenuIcons.zoom(), "Zoom", "Ajustar", logs("zoom")));
        show((c, changed) -> {
            LazyWidgets.QuickMenu(items, logs("close"), EmptyModifier.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_ENTER);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(List.of("zoom", "close"), log);
    }

    @Test
    public void guideFocusesTheGivenChannelAndOkPicksIt() {
        List groups = List.of(new Pair("Noticias", 2), new Pair("Deportes", 1));
        List channels = List.of(new GuideItem("a", "Uno", 1), new GuideItem("b", "Dos", 2));
        Function1 record = value -> {
            log.add(String.valueOf(value));
            return Unit.INSTANCE;
        };
        show((c, changed) -> {
            GuideScreen.Guide(0, record, value -> Unit.INSTANCE, groups, 1, "a", "Noticias", record, 0L, record, record, record, logs("close"),
                    null, record, channels, null, record, null, null, null, null, null, null, null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        press(KeyEvent.KEYCODE_ENTER);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(List.of("b", "close"), log);
    }

    @Test
    public void panelsDrawAndTheAspectPickerStartsOnTheModeInUse() {
        Channel channel = new Channel("c1", "Canal Uno", "http://iptv.example/1.ts", null, "Noticias", null, null, 7, null, null, null,
                ContentType.LIVE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        EpgProgram program = new EpgProgram("c1", "Noticias", "El resumen del día", null, null, 0L, 3600000L);
        Function1 record = value -> {
            log.add(String.valueOf(value));
            return Unit.INSTANCE;
        };
        show((c, changed) -> {
            Composer composer = (Composer) c;
            InfoPanels.ChannelHeader("7", 1800000L, "Deportes", EmptyModifier.INSTANCE, true, true, "Canal Uno", composer, 0);
            InfoPanels.ProgramPanel(channel, program, null, 1800000L, List.of("HD"), EmptyModifier.INSTANCE, Boolean.TRUE, 2, composer, 0);
            InfoPanels.ToastMessage("Añadido a favoritos", composer, 0);
            InfoPanels.SwitcherBanner(new AttemptStatus(1, 3, "Lista", null), null, composer, 0);
            InfoPanels.CutIndicator(0L, 4000L, 2, false, composer, 0);
            Prompts.AspectPicker(1, record, logs("close"), composer, 0);
            return Unit.INSTANCE;
        });
        press(KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("1"), log);
    }
}
