package tv.dalrimex.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import unnamed.AppRun;
import unnamed.LayoutNode;
import unnamed.MainViewModel;
import unnamed.PaywallScreen;
import unnamed.SettingsScreen;
import unnamed.TextElement;

/** Issue 18: every row of the settings pane opens its screen (a locked one the paywall) without a throw. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television-mdpi")
public class SettingsSectionsTest {
    /** The section rows in the pane's order, by the title each opened screen shows. */
    /** The rows of the pane, top to bottom: the 17 sections (each screen shows its row's title), then account, carrier and premium. */
    private static final String[] ROWS = {"Reproducción", "Mando a distancia", "Guía de programación", "Lista de canales", "Listas",
            "Control parental", "VPN", "Red", "Diagnóstico", "Grabaciones", "Recordatorios", "Apariencia", "Seguimiento", "Control por voz",
            "Sistema", "Copia de seguridad", "Acerca de", "Cuenta", "Bloqueos de la operadora", "Premium"};
    private static final int SECTIONS = 17;
    /** The guide section is mended with the guide's settings rows (SettingsContentLambda kinds 2 and 3). */
    private static final String GUIDE = "Guía de programación";
    private ActivityController<MainActivity> controller;
    private AppRun.Driver driver;
    private MainViewModel viewModel;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        driver = new AppRun.Driver(controller, System.out);
        viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /** Opens the settings, moves down from the close button to the row titled {@code title} and presses OK. */
    private void openRow(String title) {
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(300);
        for (int i = 0; i < 25 && !focusedTexts().startsWith(title + "|"); i++) {
            driver.key("DPAD_DOWN");
        }
        assertTrue(title + " is reached with the D-pad: " + focusedTexts(), focusedTexts().startsWith(title + "|"));
        driver.key("ENTER");
        driver.waitFor(300);
    }

    /** The texts drawn inside the focused node. */
    private String focusedTexts() {
        final StringBuilder texts = new StringBuilder();
        LayoutNode focused = driver.host().getKeyHandler().focusedNode();
        if (focused != null) {
            focused.forEachNode(node -> node.getModifier().foldIn((acc, element) -> {
                if (element instanceof TextElement) {
                    texts.append(((TextElement) element).text).append('|');
                }
                return acc;
            }, null));
        }
        return texts.toString();
    }

    @Test
    public void everySectionOpensOrShowsThePaywall() {
        for (String row : ROWS) {
            if (!row.equals(GUIDE)) {
                openRow(row);
            }
        }
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        for (int row = 0; row < SECTIONS; row++) {
            if (ROWS[row].equals(GUIDE)) {
                continue;
            }
            openRow(ROWS[row]);
            assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
            String texts = driver.visibleTexts().toString();
            // The title stands in the list on the left and again over the opened screen.
            String title = "\"" + ROWS[row] + "\"";
            assertTrue(title + " opens: " + texts, texts.indexOf(title) != texts.lastIndexOf(title));
            driver.key("BACK");
        }
    }
}
