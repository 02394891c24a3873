/*
 * Covers the last step of a playlist refresh. Rows put into channels_staging with insertStaging
 * are moved into the channel table by catalogStagingRefresh, which takes the number of rows
 * processed, the content types to replace (null for all) and the signature to store. Each test
 * starts with playlist "p" imported and ends by closing and clearing the shared database. The
 * cases are a full commit, a partial commit by type, and two refusals: a processed count that
 * disagrees with staging throws, and a playlist whose URL changed makes the commit return false
 * and empties staging.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.Await.await;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;

/** A playlist refresh (J4) ends by moving the staged rows into channels (CatalogStagingRefresh). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogStagingRefreshTest {
    private CatalogRefresher2 refresher;
    /**
     * Kept as a field because commit passes this same object to catalogStagingRefresh. The last
     * test lets its URL go stale against the stored row.
     */
    private PlaylistEntity playlist;

    @Before
    public void importPlaylist() {
        refresher = new CatalogRefresher2(RuntimeEnvironment.getApplication());
        // mask: epgUrl, userAgent, updateHours, updateOnStart, enabled and lastSyncMs take their defaults
        playlist = new PlaylistEntity("p", "Mi lista", "m3u", "http://lista.example/p.m3u", "", "", null, null, 0, false, 0,
                false, 0L, 0x1BC0);
        await(c -> refresher.getApi().importPlaylist(playlist, c));
    }

    @After
    public void closeDatabase() {
        // There is no null check: it relies on @Before having opened the shared instance through
        // the refresher.
        DalrimexDatabase.instance.close();
        DalrimexDatabase.instance = null;
    }

    /**
     * Builds a staging row for "p" with row id 0 and channel id "ch-" plus position. Only name,
     * URL, group and type vary, and the rest is null.
     */
    private static ChannelRow row(int position, String name, String group, String type) {
        return new ChannelRow(0L, "p", position, "ch-" + position, name, "http://tv.example/" + position, null, group, null,
                null, null, null, null, null, type, null, null, null, null, null, null, null, null, null, null);
    }

    private void stage(ChannelRow... rows) {
        await(c -> refresher.getChannelDao().insertStaging(Arrays.asList(rows), c));
    }

    /**
     * Returns catalogStagingRefresh's boolean. processed is the row count the caller claims, which
     * is checked against what was staged.
     */
    private boolean commit(int processed, List<String> types) {
        return await(c -> CatalogStagingRefreshKt.catalogStagingRefresh(refresher, playlist, processed, types, "connection-v1|p|abc", c));
    }

    private List<String> names(String type, String group) {
        List<Channel> channels = await(c -> refresher.pageChannels(type, group, 50, 0, c));
        List<String> names = new ArrayList<>();
        for (Channel channel : channels) {
            names.add(channel.name);
        }
        return names;
    }

    /**
     * Queries channels_staging directly, because the tests check that it is emptied both after a
     * commit and after a refusal.
     */
    private int countStaging() {
        android.database.Cursor cursor = DalrimexDatabase.instance.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM channels_staging");
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }

    @Test
    public void stagedRowsBecomeTheChannelsReadByGroup() {
        stage(row(0, "La 1", "Nacionales", "LIVE"), row(1, "Antena", "Nacionales", "LIVE"), row(2, "Cine", null, "MOVIE"));
        // The processed count 3 matches the three staged rows, so the commit goes through.
        assertTrue(commit(3, null));

        assertEquals(Arrays.asList(new GroupCount("Nacionales", 2)), await(c -> refresher.listGroups("LIVE", c)));
        assertEquals(Arrays.asList("La 1", "Antena"), names("LIVE", "Nacionales"));
        // Cine was staged with a null group and is listed when asked for group "".
        assertEquals(Collections.singletonList("Cine"), names("MOVIE", ""));
        assertEquals(0, countStaging());
        PlaylistEntity stored = await(c -> refresher.getApi().loadPlaylist("p", c));
        assertEquals("connection-v1|p|abc", stored.getCatalogSignature());
        assertTrue(stored.lastSyncMs > 0);
    }

    @Test
    public void partialRefreshReplacesOnlyTheChangedTypes() {
        stage(row(0, "La 1", "Nacionales", "LIVE"), row(1, "Cine", null, "MOVIE"));
        assertTrue(commit(2, null));
        stage(row(0, "Cine nuevo", null, "MOVIE"));
        // Only MOVIE is replaced, so the LIVE row from the first commit survives.
        assertTrue(commit(1, Collections.singletonList("MOVIE")));

        assertEquals(Collections.singletonList("La 1"), names("LIVE", null));
        assertEquals(Collections.singletonList("Cine nuevo"), names("MOVIE", null));
    }

    @Test
    public void incompleteStagingOrChangedPlaylistLeavesChannelsAlone() {
        stage(row(0, "La 1", "Nacionales", "LIVE"));
        assertTrue(commit(1, null));

        stage(row(0, "Otra", "Nacionales", "LIVE"));
        try {
            // One staged row but processed 2, so it throws IllegalStateException with message
            // catalog-staging-count.
            commit(2, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("catalog-staging-count", expected.getMessage());
        }
        // The stored URL changes, so the next commit refuses and returns false. Staging is still
        // emptied and La 1 remains.
        await(c -> refresher.getApi().updateDetails("p", "Mi lista", "http://otra.example/p.m3u", "", "", c));
        assertFalse(commit(1, null));
        assertEquals(0, countStaging());
        assertEquals(Collections.singletonList("La 1"), names("LIVE", null));
    }
}
