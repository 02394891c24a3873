/*
 * Checks that opening a channel through the view model leaves one preview-type channel row and one
 * preview program row in a content provider registered at the TV provider's authority. The test
 * reports the leanback feature and registers the provider before the channel is opened. It then
 * waits for the view model to settle and counts rows with content queries. The after hook closes
 * and clears the shared database instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.TvProviderStandIn;

/** J30: playing a channel writes the app's preview channel and its card to the TV's provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeScreenRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Clears the static database instance after each test, so the next test does not see this
        // test's closed instance.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private int rows(String table, String selection) {
        // Counts the rows returned for one table under the TV provider's content base URI; a null
        // selection counts every row. The cursor is closed by try-with-resources.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://android.media.tv/" + table), null, selection, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void playedChannelIsOnTheHomeScreensPreviewChannel() {
        // Reports the leanback feature so the code under test sees a TV device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        Robolectric.setupContentProvider(TvProviderStandIn.class, TvProviderStandIn.AUTHORITY);
        MainViewModel viewModel = new MainViewModel(app);
        Channel channel = new Channel("id-la1", "La 1", "http://tv.example/la1.m3u8", null, "Noticias", "la1", null, 1, null, null, null,
                ContentType.LIVE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

        viewModel.openChannel(channel);
        // Waits for the view model's background work, so the rows exist before they are counted.
        Await.settle(viewModel);

        assertEquals(1, rows("channel", "type = 'TYPE_PREVIEW'"));
        assertEquals(1, rows("preview_program", null));
    }
}
