package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.tv.TvContract;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.TvProviderStandIn;

/** J30: a watched live channel reaches the home screen's preview channel (MediaUriLoader, TvPreviewRepository). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCardsTest {
    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private static int rows(Application app, android.net.Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void watchedChannelBecomesAPreviewProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        Robolectric.setupContentProvider(TvProviderStandIn.class, TvProviderStandIn.AUTHORITY);
        MainViewModel viewModel = new MainViewModel(app);
        Channel channel = new Channel("c1", "Canal 1", "http://iptv.example/live/u/p/1.ts", null, "Noticias", null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 268435416);

        viewModel.openChannel(channel);
        Await.settle(viewModel);

        assertEquals(1, rows(app, TvContract.Channels.CONTENT_URI));
        assertEquals(1, rows(app, PreviewProgramContract.previewProgramUri));
    }
}
