package tv.dalrimex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import unnamed.AppPreferences;
import unnamed.AppRun;
import unnamed.CarrierSettingsScreen;
import unnamed.Channel;
import unnamed.ChannelItemScreen;
import unnamed.ColorConverter;
import unnamed.ColorPalette;
import unnamed.ContentListScreen;
import unnamed.ContentType;
import unnamed.DetailItem;
import unnamed.EpisodeListScreen;
import unnamed.ItemState;
import unnamed.MainViewModel;
import unnamed.MovieDetail;
import unnamed.MultiviewScreen;
import unnamed.PanelScreen;
import unnamed.PaywallScreen;
import unnamed.PlayerContentScreen;
import unnamed.PlayerState;
import unnamed.ScheduleScreen;
import unnamed.SearchScreen;
import unnamed.SeriesDetail;
import unnamed.SettingsScreen;
import unnamed.SwitchScreen;
import unnamed.TextElement;

/** The screens the root content switches to compose, and their buttons reach the view model and its stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
public class ScreensTest {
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

    private static Channel item(String name, ContentType type) {
        return new Channel("id-" + name, name, "http://127.0.0.1:9/" + name, null, "Noticias", "tvg-" + name, null, 1, null, null, null, type,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    private void show(DetailItem screen) {
        viewModel.navigate(screen);
        driver.waitFor(300);
        assertEquals(screen, viewModel.currentScreen());
    }

    @Test
    public void everyScreenComposesWithTheViewModel() {
        DetailItem[] screens = {ScheduleScreen.INSTANCE, SearchScreen.INSTANCE, MultiviewScreen.INSTANCE, SettingsScreen.INSTANCE,
                SwitchScreen.INSTANCE, PlayerContentScreen.INSTANCE, CarrierSettingsScreen.INSTANCE, PaywallScreen.INSTANCE,
                new MovieDetail(item("Peli", ContentType.MOVIE)), new SeriesDetail(item("Serie", ContentType.SERIES)),
                new EpisodeListScreen("Serie", "s1", 1), new ChannelItemScreen(item("Dos", ContentType.LIVE))};
        for (DetailItem screen : screens) {
            show(screen);
            assertFalse(screen + " shows texts", driver.visibleTexts().isEmpty());
            viewModel.navigate(ContentListScreen.INSTANCE);
        }
        // The panel and the player draw no text of their own without channels or video.
        show(PanelScreen.INSTANCE);
        show(new PlayerState(item("Uno", ContentType.LIVE)));
        assertNotNull(driver.host().getRoot());
    }

    /** The colour the text {@code text} on screen is drawn in (0 when there is none). */
    private long textColour(String text) {
        final long[] colour = {0};
        driver.host().getRoot().forEachNode(node -> node.getModifier().foldIn((acc, element) -> {
            if (element instanceof TextElement && text.equals(((TextElement) element).text)) {
                colour[0] = ((TextElement) element).style.color;
            }
            return acc;
        }, null));
        return colour[0];
    }

    /** The wizard's brand title is painted with the accent's brush (its colour alone is the page's dark). */
    @Test
    public void wizardTitleIsPaintedWithTheAccentBrush() {
        // A new app opens on the setup wizard.
        driver.waitFor(300);
        final Object[] brush = {null};
        driver.host().getRoot().forEachNode(node -> node.getModifier().foldIn((acc, element) -> {
            if (element instanceof TextElement && ((TextElement) element).style.brush != null) {
                brush[0] = ((TextElement) element).style.brush;
            }
            return acc;
        }, null));
        assertEquals(ColorPalette.titleBrush, brush[0]);
    }

    /** The selected tab's label is drawn in a colour of its own, not in the colour of its pill. */
    @Test
    public void selectedTabLabelStandsOutFromItsPill() {
        show(ContentListScreen.INSTANCE);
        long colour = textColour("TV en directo");
        assertNotEquals(0, colour);
        assertNotEquals(ColorPalette.selectedTint, colour);
    }

    /** The paywall's heading and its unfocused "Tengo un código" are drawn in its accent, not in the dark of the page. */
    @Test
    public void paywallTextsStandOutFromThePage() {
        show(PaywallScreen.INSTANCE);
        assertEquals(ColorPalette.accent, textColour("PREMIUM"));
        assertEquals(ColorPalette.accent, textColour("Tengo un código"));
    }

    /** Reproducción's rows read what they set: the video decoder picker, the audio language (not the subtitle size). */
    @Test
    public void playbackSettingsRowsReadWhatTheySet() {
        viewModel.premium.setValue(Boolean.TRUE);
        show(SettingsScreen.INSTANCE);
        StringBuilder seen = new StringBuilder();
        for (String key : new String[] {"DPAD_DOWN", "ENTER", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                "DPAD_DOWN", "DPAD_DOWN"}) {
            driver.key(key);
            seen.append(driver.visibleTexts());
        }
        String texts = seen.toString();
        assertTrue(texts, texts.contains("\"Decodificador de vídeo\"") && !texts.contains("Zoom predeterminado"));
        assertTrue(texts, texts.contains("\"Idioma del audio\"") && texts.contains("\"Idioma preferido para la pista de audio\"")
                && !texts.contains("Tamaño del texto de los subtítulos"));
    }

    /** The top bar: RIGHT to "Ajustes", ENTER opens the settings, BACK returns to the lists. */
    @Test
    public void settingsTabOpensSettingsAndBackReturns() {
        show(ContentListScreen.INSTANCE);
        for (int i = 0; i < 9; i++) {
            driver.key("DPAD_RIGHT");
        }
        driver.key("ENTER");
        assertSame(SettingsScreen.INSTANCE, viewModel.currentScreen());
        assertTrue(driver.visibleTexts().toString().contains("Ajustes"));
        driver.key("BACK");
        assertSame(ContentListScreen.INSTANCE, viewModel.currentScreen());
    }

    /** The movie screen: "Reproducir" opens the player on it; "Añadir a favoritos" saves it in the favourites. */
    @Test
    public void movieButtonsPlayAndToggleTheFavourite() {
        Channel movie = item("Peli", ContentType.MOVIE);
        show(new MovieDetail(movie));
        driver.key("DPAD_RIGHT");
        driver.key("ENTER");
        assertTrue(viewModel.isFavorite(movie));
        // What a new start reads back from the favourites store.
        assertEquals(java.util.Collections.singletonList(movie.streamUrl), new AppPreferences(controller.get().getApplication(), 2).loadFavorites());
        driver.key("DPAD_LEFT");
        driver.key("ENTER");
        assertTrue(viewModel.currentScreen() instanceof PlayerState);
        assertSame(movie, viewModel.currentChannel.getValue());
    }

    /** The carrier page: choosing a carrier chip stores it in the settings; the chosen chip's name reads on its fill, whatever the accent. */
    @Test
    public void carrierChipChangesTheSetting() {
        show(CarrierSettingsScreen.INSTANCE);
        driver.key("DPAD_UP");
        driver.key("ENTER");
        String stored = viewModel.settings.preferences.getString("block_isp", "");
        assertFalse("a carrier was chosen", stored.isEmpty());
        assertEquals(stored, viewModel.selectedCarrier.getValue());
        String chosen = driver.focusedTexts().replace("|", "");
        for (ItemState choice : ItemState.values()) {
            ColorPalette.applyAccent(choice);
            show(ContentListScreen.INSTANCE);
            show(CarrierSettingsScreen.INSTANCE);
            double contrast = androidx.core.graphics.ColorUtils.calculateContrast(ColorConverter.toArgb(textColour(chosen)),
                    ColorConverter.toArgb(ColorPalette.selectedSurface));
            assertTrue(choice + ": " + chosen + " has a contrast of " + contrast, contrast >= 4.5);
        }
    }
}
