/*
 * Robolectric test that starts MainActivity on a Spanish television configuration. It checks that
 * the root composition host exists, that visible texts were composed, and which screen the view
 * model reports first.
 */
package tv.dalrimex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppRun;
import unnamed.PlayerContentScreen;
import unnamed.MainViewModel;

/** Starting the app composes the root content and its first screen (a fresh install has no list: the setup wizard). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
public class MainActivityTest {
    @Test
    public void startComposesTheFirstScreen() {
        // setup() runs create, start and resume, so composition is in place before the driver
        // reads it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.Driver driver = new AppRun.Driver(controller, System.out);
        assertNotNull("content is a ComposeHostView", driver.host());
        List<String> texts = driver.visibleTexts();
        // A ViewModelProvider on the same activity returns that activity's own view model
        // instance, so this reads the app's live state.
        MainViewModel viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
        assertSame(PlayerContentScreen.INSTANCE, viewModel.currentScreen());
        assertFalse("the first screen shows texts", texts.isEmpty());
        // Tears the activity down to end the test.
        controller.pause().stop().destroy();
    }
}
