/*
 * Robolectric test of picture-in-picture on user leave. The user-leave hint is sent once while the
 * lists are shown and again after a channel starts playing, and the picture-in-picture mode is
 * checked after each.
 */
package tv.dalrimex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import unnamed.Channel;
import unnamed.ContentType;
import unnamed.MainViewModel;

/** J36: leaving the app (HOME) from the player goes to picture-in-picture; from a list it does not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi")
public class PictureInPictureTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    @After
    public void close() {
        controller.pause().stop().destroy();
        // The database singleton is closed and cleared, so the next test does not reuse a database
        // left over from a destroyed activity.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void leavingThePlayerEntersPictureInPicture() {
        MainViewModel viewModel = new ViewModelProvider(controller.get()).get(MainViewModel.class);
        // userLeaving delivers the user-leave hint, as pressing HOME would.
        controller.userLeaving();
        assertFalse("not from the lists", controller.get().isInPictureInPictureMode());
        // A LIVE channel with a local address and most fields null is enough for playChannel here.
        viewModel.playChannel(new Channel("id-uno", "Uno", "http://127.0.0.1:9/uno.ts", null, "Noticias", "tvg-uno", null, 1, null, null, null,
                ContentType.LIVE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        controller.userLeaving();
        assertTrue("from the player", controller.get().isInPictureInPictureMode());
    }
}
