package tv.dalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import unnamed.AppLocale;
import unnamed.AppRun;
import unnamed.ColorConverter;
import unnamed.ColorPalette;
import unnamed.Await;
import unnamed.ContentListScreen;
import unnamed.LayoutNode;
import unnamed.LocaleStore;
import unnamed.MainViewModel;
import unnamed.MultiviewScreen;
import unnamed.PaywallScreen;
import unnamed.PlaylistEntity;
import unnamed.SettingsScreen;

/** Every row of the settings pane opens its screen (a locked one the paywall) without a throw. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi", shadows = AppRun.ShadowRecreatingActivity.class)
public class SettingsSectionsTest {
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
        // The language chosen in a test is the app's (static) language until set back.
        LocaleStore.set(AppLocale.DEFAULT);
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /** Opens the settings, moves down (or up) to the row titled {@code title} and presses OK. */
    private void openRow(String title) {
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(300);
        for (int i = 0; i < 25 && !driver.focusedTexts().startsWith(title + "|"); i++) {
            driver.key("DPAD_DOWN");
        }
        for (int i = 0; i < 25 && !driver.focusedTexts().startsWith(title + "|"); i++) {
            driver.key("DPAD_UP");
        }
        assertTrue(title + " is reached with the D-pad: " + driver.focusedTexts(), driver.focusedTexts().startsWith(title + "|"));
        driver.key("ENTER");
        driver.waitFor(300);
    }

    @Test
    public void everySectionOpensOrShowsThePaywall() {
        for (String row : ROWS) {
            if (!row.equals(GUIDE)) {
                openRow(row);
                // BACK from the paywall, the section or the row's screen gives focus back to the row.
                driver.key("BACK");
                assertTrue(row + " has the focus back: " + driver.focusedTexts(), driver.focusedTexts().startsWith(row + "|"));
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

    /** A locked row of the guide's section opens the paywall; BACK returns to that section with the row focused. */
    @Test
    public void lockedGuideRowHasTheFocusBackFromThePaywall() {
        openRow(GUIDE);
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 12 && !driver.focusedTexts().startsWith("Canales con guía|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        assertSame(PaywallScreen.INSTANCE, viewModel.currentScreen());
        driver.key("BACK");
        driver.waitFor(300);
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Canales con guía|"));
    }

    /** The PIN dialog keeps the D-pad inside it; closing it gives focus back to the row that opened it. */
    @Test
    public void dialogKeepsFocusAndGivesItBackToItsRow() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Control parental");
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("Establecer PIN|"); i++) {
            driver.key("DPAD_RIGHT");
        }
        assertTrue("the PIN row is focused: " + driver.focusedTexts(), driver.focusedTexts().startsWith("Establecer PIN|"));
        driver.key("ENTER");
        assertTrue(driver.visibleTexts().toString().contains("Escribe un PIN de 4 cifras"));
        LayoutNode dialog = driver.host().getKeyHandler().focusedNode();
        for (String key : new String[]{"DPAD_DOWN", "DPAD_DOWN", "DPAD_LEFT", "DPAD_LEFT", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_RIGHT"}) {
            driver.key(key);
            int[] position = driver.host().getKeyHandler().focusedNode().positionInRoot();
            // The dialog's card stands in the middle of the screen, right of the settings list.
            assertTrue(key + " keeps focus in the dialog, not at " + position[0] + "," + position[1], position[0] > 300);
        }
        assertNotNull(dialog);
        driver.key("BACK");
        assertTrue("focus is back on the PIN row: " + driver.focusedTexts(), driver.focusedTexts().startsWith("Establecer PIN|"));
    }

    /** Types {@code pin} into the focused PIN field and presses its "Aceptar". */
    private void enterPin(String pin) {
        driver.type(pin);
        driver.key("DPAD_DOWN");
        for (int i = 0; i < 2 && !driver.focusedTexts().startsWith("Aceptar|"); i++) {
            driver.key("DPAD_LEFT");
        }
        driver.key("ENTER");
    }

    /**
     * J23: a short PIN is refused with a word, a PIN is set; with "PIN para los ajustes" on the settings ask for it, a wrong
     * one is refused and leaves the field empty for the right one.
     */
    @Test
    public void parentalPinGuardsTheSettings() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Control parental");
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("Establecer PIN|"); i++) {
            driver.key("DPAD_RIGHT");
        }
        driver.key("ENTER");
        enterPin("12");
        assertEquals("El PIN debe tener al menos 4 cifras", ShadowToast.getTextOfLatestToast());
        assertEquals("", viewModel.settings.getParentalPinHash());
        driver.key("ENTER");
        enterPin("4321");
        assertFalse(viewModel.settings.getParentalPinHash().isEmpty());
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("PIN para los ajustes|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        viewModel.navigate(ContentListScreen.INSTANCE);
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(300);
        assertTrue(driver.visibleTexts().toString().contains("PIN parental"));
        enterPin("1111");
        assertEquals("PIN incorrecto", ShadowToast.getTextOfLatestToast());
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("••••"));
        driver.key("DPAD_UP");
        enterPin("4321");
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
    }

    /** J20: Reproducción → "Multivista" opens the panes; OK on two channels puts them in panes 1 and 2, stored for the next start. */
    @Test
    public void multiviewRowOpensThePanesAndFillsTwo() {
        DalrimexDatabase database = DalrimexDatabase.getInstance(controller.get());
        PlaylistEntity playlist = new PlaylistEntity("p", "Lista", "m3u", "http://lista.example/p.m3u", "", "", null, null, 0, false, 0, true,
                0L, 0x13C0);
        Await.await(c -> database.playlistDao().importPlaylist(playlist, c));
        for (int i = 1; i <= 2; i++) {
            database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO channels (playlistId, position, channelId, name, streamUrl, "
                    + "groupTitle, contentType) VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{"p", i, "c" + i, "Canal " + i, "http://tv.example/" + i,
                    "Noticias", "LIVE"});
        }
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Reproducción");
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("Multivista|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        driver.waitFor(300);
        assertSame(MultiviewScreen.INSTANCE, viewModel.currentScreen());
        for (String name : new String[]{"Canal 1", "Canal 2"}) {
            for (int i = 0; i < 6 && !driver.focusedTexts().startsWith(name + "|"); i++) {
                driver.key(i % 2 == 0 ? "DPAD_DOWN" : "DPAD_RIGHT");
            }
            driver.key("ENTER");
            driver.waitFor(300);
        }
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("1: Canal 1") && texts.contains("2: Canal 2"));
        assertEquals(Arrays.asList("http://tv.example/1", "http://tv.example/2", null, null), viewModel.settings.getMultiviewPanes());
    }

    /** J34: the telemetry list's switches (TelemetryToggleItem) store their setting. */
    @Test
    public void telemetrySwitchIsStored() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Diagnóstico");
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("Códecs|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        assertFalse(viewModel.settings.preferences.getBoolean("telemetry_codec", true));
    }

    /** J36: the system screen's language row stores the language picked and applies it to the app. */
    @Test
    public void languageChoiceChangesTheAppLanguage() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Sistema");
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 14 && !driver.focusedTexts().startsWith("Idioma de la aplicación|"); i++) {
            driver.key("DPAD_DOWN");
        }
        assertTrue(driver.focusedTexts(), driver.focusedTexts().toLowerCase().startsWith("idioma de la aplicación|automático"));
        driver.key("ENTER");
        driver.key("DPAD_DOWN");
        // Picked with the app in the background: Robolectric can't recreate a started activity (its window has no root).
        controller.pause().stop();
        try {
            driver.key("ENTER");
            assertEquals("es", viewModel.settings.preferences.getString("app_language", ""));
            assertEquals("es", java.util.Locale.getDefault().getLanguage());
        } finally {
            unnamed.LocaleStore.set(unnamed.AppLocale.DEFAULT);
            controller.start().resume();
        }
    }

    /** J35: the voice switch shows its new state at once. */
    @Test
    public void voiceSwitchShowsItsNewState() {
        openRow("Control por voz");
        driver.key("DPAD_RIGHT");
        // The microphone row under the switch tells the voice control's state.
        assertTrue(driver.visibleTexts().toString().contains("\"Desactivado\""));
        driver.key("ENTER");
        assertTrue(viewModel.settings.preferences.getBoolean("voice_control_enabled", false));
        assertFalse(driver.visibleTexts().toString().contains("\"Desactivado\""));
    }

    /** The top bar's "Información" opens the settings on their about section. */
    @Test
    public void informationTabOpensTheAboutSection() {
        viewModel.navigate(ContentListScreen.INSTANCE);
        driver.waitFor(300);
        // The top bar takes the D-pad itself: the seventh tab to the right is "Información".
        for (int i = 0; i < 7; i++) {
            driver.key("DPAD_RIGHT");
        }
        driver.key("ENTER");
        driver.waitFor(300);
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
        assertTrue(driver.visibleTexts().toString().contains("Licencias de código abierto"));
        // Its licences row opens the licences list (SettingsFunction 0); BACK returns to the about rows.
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 6 && !driver.focusedTexts().startsWith("Licencias de código abierto|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().toString().contains("\"kotlinx.coroutines\""));
        // Focus goes into the list, and back to the licences row when it closes.
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("AndroidX"));
        driver.key("BACK");
        assertFalse(driver.visibleTexts().toString().contains("\"kotlinx.coroutines\""));
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Licencias de código abierto|"));
    }

    /** J32 appearance: the accent picked in the picker is stored and shown on its row, which gets focus back. */
    @Test
    public void accentChoiceIsStoredAndShown() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Apariencia");
        driver.key("DPAD_RIGHT");
        assertTrue(driver.focusedTexts(), driver.focusedTexts().toLowerCase().startsWith("tema|cian"));
        assertEquals(ColorConverter.color(0xFF22D3EEL), ColorPalette.accent);
        driver.key("ENTER");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        assertEquals(1, viewModel.settings.preferences.getInt("accent_choice", 0));
        assertTrue(driver.focusedTexts(), driver.focusedTexts().toLowerCase().startsWith("tema|ámbar"));
        driver.key("ENTER");
        driver.key("DPAD_DOWN");
        driver.key("DPAD_DOWN");
        driver.key("ENTER");
        assertTrue(driver.focusedTexts(), driver.focusedTexts().toLowerCase().startsWith("tema|magenta"));
        // The accent follows the choice, now and at the next start.
        assertEquals(ColorConverter.color(0xFFFF4FD8L), ColorPalette.accent);
        new MainViewModel(controller.get().getApplication());
        assertEquals(ColorConverter.color(0xFFFF4FD8L), ColorPalette.accent);
    }

    /** J32 system: "English" in the language row turns the running app's texts into English; "Español" back. */
    @Test
    public void languageChoiceTranslatesTheRunningApp() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Sistema");
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 12 && !driver.focusedTexts().startsWith("Idioma de la aplicación|"); i++) {
            driver.key("DPAD_DOWN");
        }
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Idioma de la aplicación|"));
        driver.key("ENTER");
        for (int i = 0; i < 3 && !driver.focusedTexts().startsWith("English"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        driver.waitFor(300);
        String texts = driver.visibleTexts().toString();
        assertTrue(texts, texts.contains("\"Settings\"") && !texts.contains("\"Ajustes\""));
    }

    /** J22 network: a value row opens its text dialog, whose OK stores the value; focus goes back to the row. */
    @Test
    public void networkValueIsEditedInItsDialog() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").commit();
        viewModel.refreshPremium();
        openRow("Red");
        driver.key("DPAD_RIGHT");
        for (int i = 0; i < 12 && !driver.focusedTexts().startsWith("User-Agent|"); i++) {
            driver.key("DPAD_DOWN");
        }
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("User-Agent|"));
        driver.key("ENTER");
        driver.type("MiAgente/2");
        driver.key("DPAD_DOWN");
        for (int i = 0; i < 2 && !driver.focusedTexts().startsWith("Aceptar|"); i++) {
            driver.key("DPAD_LEFT");
        }
        driver.key("ENTER");
        assertEquals("MiAgente/2", viewModel.settings.preferences.getString("user_agent", ""));
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("User-Agent|"));
    }

    /** J31: the backup's export row writes the settings into the document picked; its import row restores them from it. */
    @Test
    public void backupIsExportedAndRestored() {
        viewModel.settings.preferences.edit().putString("license_entitlement", "test-entitlement").putString("user_agent", "Copia-1").commit();
        viewModel.refreshPremium();
        MainActivity activity = controller.get();
        Uri document = Uri.parse("content://tv.dalrimex.test/dalrimex_backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        openRow("Copia de seguridad");
        driver.key("DPAD_RIGHT");
        // Focus enters the screen at the row beside the section's; the export row is the first.
        for (int i = 0; i < 2 && !driver.focusedTexts().startsWith("Exportar copia de seguridad|"); i++) {
            driver.key("DPAD_UP");
        }
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Exportar copia de seguridad|"));
        driver.key("ENTER");
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        for (int i = 0; i < 100 && written.size() == 0; i++) {
            driver.waitFor(50);
        }
        assertTrue(written.toString(), written.toString().contains("Copia-1"));

        viewModel.settings.preferences.edit().putString("user_agent", "Otro-2").commit();
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(written.toByteArray()));
        driver.key("DPAD_DOWN");
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("Restaurar copia de seguridad|"));
        driver.key("ENTER");
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
        for (int i = 0; i < 100 && !"Copia-1".equals(viewModel.settings.preferences.getString("user_agent", "")); i++) {
            driver.waitFor(50);
        }
        assertEquals("Copia-1", viewModel.settings.preferences.getString("user_agent", ""));
    }
}
